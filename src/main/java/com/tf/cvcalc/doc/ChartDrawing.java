package com.tf.cvcalc.doc;

/** The chart shape a sheet creates (object type 201). */
public class ChartDrawing extends com.tf.cvcalc.doc.ChartShape {
    private static final java.util.Map DEFAULTS = new java.util.HashMap();

    private final int id;

    private java.util.Map properties = DEFAULTS;

    ChartDrawing(int id) {
        this.id = id;
    }

    public void setChart(com.tf.cvcalc.doc.EmbeddedChartModel chart) {
        this.chart = chart;
    }

    public int getId() {
        return id;
    }

    public static java.util.Map getDefaultProperties() {
        return DEFAULTS;
    }

    public void setProperties(java.util.Map properties) {
        this.properties = properties;
    }
}
