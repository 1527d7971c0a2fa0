package com.tf.cvcalc.doc;

public class RowInfo {
    public boolean isHidden() {
        // pending
        return false;
    }
}
