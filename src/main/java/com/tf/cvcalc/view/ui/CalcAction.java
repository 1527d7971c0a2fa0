package com.tf.cvcalc.view.ui;

public abstract class CalcAction extends javax.swing.AbstractAction {
    public void setEnabled(boolean b) {
        // pending
    }

    public void putValue(String key, Object value) {
        // pending
    }

    public Object getValue(String key) {
        // pending
        return null;
    }
}
