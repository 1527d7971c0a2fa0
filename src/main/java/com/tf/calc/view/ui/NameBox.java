package com.tf.calc.view.ui;

public class NameBox extends javax.swing.JComponent {
    public NameBox(com.tf.cvcalc.view.BookWindow window) {
        // pending
    }

    public void setAction(javax.swing.Action a) {
        // pending
    }
}
