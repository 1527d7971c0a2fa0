package com.tf.cvcalc.doc;

public class ColumnLocks {
    public boolean isLocked(int column) {
        // pending
        return false;
    }
}
