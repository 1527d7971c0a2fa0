package com.tf.cvcalc.doc;

public class MergedRowMap {
    public boolean isMergedRow(int row) {
        // pending
        return false;
    }
}
