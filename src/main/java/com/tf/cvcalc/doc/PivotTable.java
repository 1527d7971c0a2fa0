package com.tf.cvcalc.doc;

public class PivotTable {
    public boolean isActive() {
        // pending
        return false;
    }
}
