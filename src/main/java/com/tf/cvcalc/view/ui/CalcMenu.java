package com.tf.cvcalc.view.ui;

public class CalcMenu extends javax.swing.JMenu {
    public boolean addItem(javax.swing.JMenuItem item) {
        // pending
        return false;
    }

    public void addSeparator() {
        // pending
    }

    public javax.swing.JMenuItem add(javax.swing.JMenuItem item) {
        // pending
        return null;
    }

    public void setVisible(boolean b) {
        // pending
    }
}
