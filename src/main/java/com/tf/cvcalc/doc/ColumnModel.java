package com.tf.cvcalc.doc;

public class ColumnModel {
    public int getWidth(int column, float zoom) {
        // pending
        return 0;
    }
}
