package com.tf.calc.view.dlg;

public class SeriesPanel extends javax.swing.JPanel implements com.tf.calc.view.chart.ui.dlg.ChartContextListener {
    public void addListener(com.tf.calc.view.chart.ui.dlg.ChartContextListener listener) {
        // pending
    }

    public void setDataRangePanel(com.tf.calc.view.dlg.DataRangePanel panel) {
        // pending
    }
}
