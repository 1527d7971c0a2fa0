package com.tf.cvcalc.view;

/** The editor contexts (book windows) and the one that is active. */
public class EditorRegistry {
    private static final EditorRegistry INSTANCE = new EditorRegistry();

    public static com.tf.cvcalc.view.EditorRegistry getInstance() {
        return INSTANCE;
    }

    /** Brings the context's window to the front, which makes it the active one. */
    public void activate(com.tf.cvcalc.view.EditorContext context) {
        if (context instanceof java.awt.Window)
            ((java.awt.Window) context).toFront();
    }

    /** The active window, which hands the events on to its listeners; null when there is none. */
    public static com.tf.cvcalc.view.CalcPropertyListener getActiveListener() {
        return ContextRegistry.getActive();
    }
}
