package com.tf.cvcalc.doc;

public abstract class EmbeddedChartModel extends com.tf.cvcalc.doc.chart.ChartModel implements com.tf.cvcalc.doc.chart.ChartSource {
    /** The id of the drawing object that shows the chart. */
    protected int id;

    public void setId(int id) {
        this.id = id;
    }
}
