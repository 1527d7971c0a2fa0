package com.tf.cvcalc.doc;

public class ChartDrawing extends com.tf.drawing.DrawingObject {
    public Object getChart() {
        // pending
        return null;
    }

    public void setChart(com.tf.cvcalc.doc.EmbeddedChartModel chart) {
        // pending
    }

    public void setAnchor(com.tf.drawing.ShapeAnchor anchor) {
        // pending
    }

    public int getId() {
        // pending
        return 0;
    }

    public static java.util.Map getDefaultProperties() {
        // pending
        return null;
    }

    public void setProperties(java.util.Map properties) {
        // pending
    }
}
