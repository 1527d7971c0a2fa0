package com.tf.cvcalc.doc;

public class EmbeddedChartModel extends com.tf.cvcalc.doc.chart.ChartModel implements com.tf.cvcalc.doc.chart.ChartSource {
    public void setId(int id) {
        // pending
    }
}
