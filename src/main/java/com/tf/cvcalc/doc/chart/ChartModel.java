package com.tf.cvcalc.doc.chart;

public class ChartModel {
    public com.tf.cvcalc.doc.chart.ChartSelectionManager getSelectionManager() {
        // pending
        return null;
    }
}
