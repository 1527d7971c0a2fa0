package com.tf.calc.view.dlg;

public class ChartDataDialog extends javax.swing.JDialog {
    public ChartDataDialog(com.tf.calc.view.chart.ChartView chartView) {
        // pending
    }

    public com.tf.calc.view.chart.ChartView getPreviewChart() {
        // pending
        return null;
    }

    public void setSelectionListener(com.tf.calc.view.ChartSelectionHandler listener) {
        // pending
    }

    public void setPreviewPanel(com.tf.calc.view.chart.ui.dlg.ChartPreviewPanel panel) {
        // pending
    }

    public void init() {
        // pending
    }

    public java.awt.Container getContentPanel() {
        // pending
        return null;
    }

    public void setVisible(boolean b) {
        // pending
    }
}
