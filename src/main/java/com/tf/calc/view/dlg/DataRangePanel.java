package com.tf.calc.view.dlg;

public class DataRangePanel extends javax.swing.JPanel implements com.tf.calc.view.chart.ui.dlg.ChartContextListener {
    public void addListener(com.tf.calc.view.chart.ui.dlg.ChartContextListener listener) {
        // pending
    }

    public void setSeriesPanel(com.tf.calc.view.dlg.SeriesPanel panel) {
        // pending
    }
}
