package com.tf.cvcalc.doc;

/** A chart on the drawing layer: it moves and resizes like other shapes and paints its chart. */
public class ChartShape extends com.tf.cvcalc.doc.DrawingObject {
    protected ChartObject chart;

    public ChartShape() {
        super("chart");
    }

    public com.tf.cvcalc.doc.ChartObject getChart() {
        return chart;
    }

    public void paint(java.awt.Graphics2D g, java.awt.Rectangle r) {
        if (chart != null)
            chart.paint(g, r);
    }
}
