package com.tf.calc.view;

public class SheetHeaderPanel extends javax.swing.JComponent {
    public SheetHeaderPanel(CalcSheetView view) {
        // pending
    }
}
