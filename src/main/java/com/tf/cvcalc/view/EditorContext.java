package com.tf.cvcalc.view;

public interface EditorContext extends java.beans.PropertyChangeListener, com.tf.cvcalc.view.DocumentFrame, com.tf.cvcalc.view.BookWindow {
    Object getMainBean();

    void propertyChange(java.beans.PropertyChangeEvent evt);

    int getInputMode();

    com.tf.cvcalc.view.SheetView getBookView();

    javax.swing.undo.UndoManager getActiveUndoManager();

    void addListener(com.tf.cvcalc.base.CalcPropertyListener listener);

    Object getSelection();

    javax.swing.ActionMap getActionMap();
}
