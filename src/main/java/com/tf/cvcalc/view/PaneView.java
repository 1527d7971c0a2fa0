package com.tf.cvcalc.view;

public class PaneView extends javax.swing.JComponent {
    public int getWidth() {
        // pending
        return 0;
    }
}
