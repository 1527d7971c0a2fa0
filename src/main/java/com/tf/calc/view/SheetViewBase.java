package com.tf.calc.view;

public class SheetViewBase extends javax.swing.JComponent {
    public SheetViewBase(com.tf.cvcalc.view.SheetView source) {
        // pending
    }
}
