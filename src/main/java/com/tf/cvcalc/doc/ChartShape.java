package com.tf.cvcalc.doc;

public class ChartShape extends com.tf.drawing.Shape {
    public ChartShape() {
        super("chart");
    }

    public com.tf.cvcalc.doc.ChartObject getChart() {
        // pending
        return null;
    }
}
