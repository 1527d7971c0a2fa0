package com.tf.calc.editor;

public class CalcApplet extends javax.swing.JApplet implements com.tf.cvcalc.view.CalcApp, com.tf.cvcalc.view.BookViewHost {
    public String getAppletId() {
        // pending
        return null;
    }

    public Object getContextInfo() {
        // pending
        return null;
    }

    public com.tf.cvcalc.view.bean.ViewBean getMainBean() {
        // pending
        return null;
    }

    public void propertyChange(java.beans.PropertyChangeEvent e) {
        // pending
    }

    public int getInputMode() {
        // pending
        return 0;
    }

    public javax.swing.text.JTextComponent getActiveTextComponent() {
        // pending
        return null;
    }

    public void setActiveUndoSupported(com.tf.cvcalc.view.UndoSupportBase target) {
        // pending
    }

    public Object getSelection() {
        // pending
        return null;
    }

    public byte getExecutionMode() {
        // pending
        return 0;
    }

    public void processBeforeClose(java.beans.PropertyChangeEvent e) {
        // pending
    }

    public com.tf.cvcalc.view.BookView getBookView() {
        // pending
        return null;
    }

    public javax.swing.ActionMap getActionMap() {
        // pending
        return null;
    }
}
