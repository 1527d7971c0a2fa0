package com.tf.cvcalc.doc;

public class MergedRegion {
    public int getColumnCount() {
        // pending
        return 0;
    }
}
