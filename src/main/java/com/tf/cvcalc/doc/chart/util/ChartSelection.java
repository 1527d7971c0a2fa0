package com.tf.cvcalc.doc.chart.util;

public class ChartSelection {
    public int getSelectionType() {
        // pending
        return 0;
    }
}
