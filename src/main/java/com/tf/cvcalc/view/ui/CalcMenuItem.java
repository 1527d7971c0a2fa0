package com.tf.cvcalc.view.ui;

public class CalcMenuItem extends javax.swing.JMenuItem {
    public static void keepText(com.tf.cvcalc.view.ui.CalcMenuItem item) {
        // pending
    }

    public void setText(String text) {
        // pending
    }

    public void setAction(javax.swing.Action a) {
        // pending
    }
}
