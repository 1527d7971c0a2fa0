package com.tf.cvcalc.doc.chart.util;

public class ChartBackup {
    /** The model's chart selection, kept while the chart changes sheets; null when none. */
    public static com.tf.cvcalc.doc.chart.ChartSelection copySelection(com.tf.cvcalc.doc.chart.ChartModel model) {
        return model.getSelectionManager().getSelection();
    }
}
