package com.tf.calc.view.dlg;

public class ChartWizardDialog extends javax.swing.JDialog {
    public ChartWizardDialog(com.tf.calc.view.chart.ChartView chartView) {
        // pending
    }

    public com.tf.calc.view.chart.ChartView getPreviewChart() {
        // pending
        return null;
    }

    public void setPreviewPanel(com.tf.calc.view.chart.ui.dlg.ChartPreviewPanel panel) {
        // pending
    }

    public void init() {
        // pending
    }

    public void setVisible(boolean b) {
        // pending
    }
}
