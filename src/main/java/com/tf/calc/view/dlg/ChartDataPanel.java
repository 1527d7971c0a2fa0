package com.tf.calc.view.dlg;

public class ChartDataPanel extends javax.swing.JPanel {
    public com.tf.calc.view.dlg.DataRangePanel getDataRangePanel() {
        // pending
        return null;
    }

    public com.tf.calc.view.dlg.SeriesPanel getSeriesPanel() {
        // pending
        return null;
    }
}
