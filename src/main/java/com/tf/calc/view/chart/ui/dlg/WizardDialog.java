package com.tf.calc.view.chart.ui.dlg;

public abstract class WizardDialog extends javax.swing.JDialog {
    public void setVisible(boolean visible) {
        // pending
    }

    public void dispose() {
        // pending
    }

    public com.tf.calc.view.chart.ui.dlg.WizardPanel getContent() {
        // pending
        return null;
    }

    public void setChartContext(com.tf.calc.view.chart.ui.dlg.ChartContext context) {
        // pending
    }

    public void initialize() {
        // pending
    }

    public void syncUI() {
        // pending
    }

    public void apply() {
        // pending
    }
}
