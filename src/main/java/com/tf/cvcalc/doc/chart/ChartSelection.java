package com.tf.cvcalc.doc.chart;

public class ChartSelection {
    public com.tf.cvcalc.doc.chart.SelectionTarget getTarget() {
        // pending
        return null;
    }
}
