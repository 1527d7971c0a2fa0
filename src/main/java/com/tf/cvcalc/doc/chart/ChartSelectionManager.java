package com.tf.cvcalc.doc.chart;

/** The chart element selected in a chart; null while none is. */
public class ChartSelectionManager {
    private ChartSelection selection;

    public com.tf.cvcalc.doc.chart.ChartSelection getSelection() {
        return selection;
    }

    public void setSelection(com.tf.cvcalc.doc.chart.ChartSelection selection) {
        this.selection = selection;
    }
}
