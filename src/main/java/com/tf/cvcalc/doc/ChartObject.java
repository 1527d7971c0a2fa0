package com.tf.cvcalc.doc;

/** What a chart shape shows. */
public abstract class ChartObject {
    /** Paints the chart into r. */
    public abstract void paint(java.awt.Graphics2D g, java.awt.Rectangle r);
}
