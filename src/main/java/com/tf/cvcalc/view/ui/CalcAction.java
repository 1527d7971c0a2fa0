package com.tf.cvcalc.view.ui;

public abstract class CalcAction extends javax.swing.AbstractAction {
    public void setEnabled(boolean b) {
        super.setEnabled(b);
    }

    public void putValue(String key, Object value) {
        super.putValue(key, value);
    }

    public Object getValue(String key) {
        return super.getValue(key);
    }
}
