package com.tf.cvcalc.doc.chart;

public class SelectionTarget {
    public int getType() {
        // pending
        return 0;
    }

    public void setCleared(boolean cleared) {
        // pending
    }
}
