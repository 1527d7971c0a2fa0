package com.tf.cvcalc.view;

public class SheetTabBounds extends javax.swing.JComponent {
    public SheetTabBounds(com.tf.cvcalc.view.SheetViewBase view) {
        // pending
    }
}
