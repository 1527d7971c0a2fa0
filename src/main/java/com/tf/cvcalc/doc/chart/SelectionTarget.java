package com.tf.cvcalc.doc.chart;

/** The element a chart selection is on: 0 none, 1 the chart area. */
public class SelectionTarget {
    private final int type;

    private boolean cleared;

    public SelectionTarget(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    /** A target of type 0 kept only as "no selection". */
    public void setCleared(boolean cleared) {
        this.cleared = cleared;
    }
}
