package com.tf.cvcalc.view.ui;

public class CalcMenuBar extends javax.swing.JMenuBar {
    public CalcMenuBar() {
        // pending
    }

    public void addMenu(com.tf.cvcalc.view.ui.CalcMenu menu) {
        // pending
    }

    public javax.swing.JMenu add(javax.swing.JMenu menu) {
        // pending
        return null;
    }
}
