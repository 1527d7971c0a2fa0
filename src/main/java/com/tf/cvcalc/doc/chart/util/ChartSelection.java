package com.tf.cvcalc.doc.chart.util;

/** A chart's selection, by the type of what it is on (0 none, 1 the chart area). */
public abstract class ChartSelection {
    public abstract int getSelectionType();
}
