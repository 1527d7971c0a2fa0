package com.tf.calc.view;

public class CalcSheetViewUI extends javax.swing.plaf.ComponentUI {
    public CalcSheetViewUI() {
        // pending
    }
}
