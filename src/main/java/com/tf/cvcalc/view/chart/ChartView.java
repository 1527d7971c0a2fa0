package com.tf.cvcalc.view.chart;

public class ChartView extends javax.swing.JComponent {
    public void attach(com.tf.cvcalc.view.SheetViewBase container) {
        // pending
    }
}
