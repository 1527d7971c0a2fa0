package com.tf.cvcalc.doc;

/** Passes document events (a size change, say) on to the active window, which tells its views. */
public class DocumentEventBroker implements java.beans.PropertyChangeListener {
    private static final DocumentEventBroker INSTANCE = new DocumentEventBroker();

    public static DocumentEventBroker getInstance() {
        return INSTANCE;
    }

    public void propertyChange(java.beans.PropertyChangeEvent evt) {
        com.tf.cvcalc.view.BookWindow window = com.tf.cvcalc.view.WindowManager.getActiveWindow();
        if (window != null)
            window.propertyChange(evt);
    }
}
