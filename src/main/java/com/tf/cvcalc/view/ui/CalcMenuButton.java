package com.tf.cvcalc.view.ui;

public class CalcMenuButton extends javax.swing.JMenuItem {
    public CalcMenuButton(javax.swing.Action action) {
        // pending
    }
}
