package com.tf.cvcalc.doc.chart.util;

public class ChartBackup {
    public static com.tf.cvcalc.doc.chart.ChartSelection copySelection(com.tf.cvcalc.doc.chart.ChartModel model) {
        // pending
        return null;
    }
}
