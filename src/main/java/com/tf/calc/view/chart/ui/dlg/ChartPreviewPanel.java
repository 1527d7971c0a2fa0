package com.tf.calc.view.chart.ui.dlg;

public class ChartPreviewPanel extends javax.swing.JPanel {
    public ChartPreviewPanel(com.tf.calc.view.chart.ctrl.ChartController previewController, com.tf.calc.view.chart.ctrl.ChartController mainController, boolean flag) {
        // pending
    }
}
