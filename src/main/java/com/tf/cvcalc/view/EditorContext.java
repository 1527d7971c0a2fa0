/*
 * The full editor window type: ContextRegistry and FrameManager return the active BookWindow only
 * when it implements this, and EditorRegistry hands it out as a CalcPropertyListener.
 */
package com.tf.cvcalc.view;

public interface EditorContext extends CalcPropertyListener, com.tf.cvcalc.view.DocumentFrame, com.tf.cvcalc.view.BookWindow, com.tf.cvcalc.view.CalcApp {
    com.tf.cvcalc.view.bean.ViewBean getMainBean();

    void propertyChange(java.beans.PropertyChangeEvent evt);

    int getInputMode();

    com.tf.cvcalc.view.BookView getBookView();

    com.tf.calc.view.undo.CalcUndoManager getActiveUndoManager();

    void addListener(com.tf.cvcalc.base.CalcPropertyListener listener);

    Object getSelection();

    javax.swing.ActionMap getActionMap();
}
