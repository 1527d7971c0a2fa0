package com.tf.cvcalc.doc.chart;

public class ChartSelectionManager {
    public com.tf.cvcalc.doc.chart.ChartSelection getSelection() {
        // pending
        return null;
    }

    public void setSelection(com.tf.cvcalc.doc.chart.ChartSelection selection) {
        // pending
    }
}
