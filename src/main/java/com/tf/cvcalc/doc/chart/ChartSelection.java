package com.tf.cvcalc.doc.chart;

public class ChartSelection extends com.tf.cvcalc.doc.chart.util.ChartSelection {
    public com.tf.cvcalc.doc.chart.SelectionTarget getTarget() {
        // pending
        return null;
    }
}
