package com.tf.calc.view.chart.action;

public abstract class ChartAction extends javax.swing.AbstractAction {
    public ChartAction(com.tf.calc.view.chart.ChartPane chartPane) {
        // pending
    }

    public com.tf.calc.view.chart.ChartView getChartView() {
        // pending
        return null;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // pending
    }
}
