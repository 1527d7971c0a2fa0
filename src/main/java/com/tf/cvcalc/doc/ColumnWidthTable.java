package com.tf.cvcalc.doc;

public class ColumnWidthTable {
    public short getWidth(int col) {
        // pending
        return (short) 0;
    }

    public short getWidthInUnit(int col, float unit) {
        // pending
        return (short) 0;
    }

    public short getDefaultWidth() {
        // pending
        return (short) 0;
    }
}
