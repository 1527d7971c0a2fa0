package com.tf.cvcalc.view;

public interface CalcApp {
    Object getMainBean();

    void propertyChange(java.beans.PropertyChangeEvent e);

    int getInputMode();

    javax.swing.text.JTextComponent getActiveTextComponent();

    void setActiveUndoSupported(com.tf.calc.view.UndoSupport target);

    Object getSelection();

    byte getExecutionMode();

    javax.swing.ActionMap getActionMap();

    void processBeforeClose(java.beans.PropertyChangeEvent e);
}
