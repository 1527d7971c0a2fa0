package com.tf.cvcalc.doc;

public class MergedRegionList {
    public com.tf.cvcalc.doc.MergedRegion find(int row, int col) {
        // pending
        return null;
    }
}
