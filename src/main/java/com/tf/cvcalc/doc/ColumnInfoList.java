package com.tf.cvcalc.doc;

public class ColumnInfoList {
    /** Pixel width of a column at the default unit. */
    public short getWidth(int col) {
        // pending
        return (short) 0;
    }

    public short getWidthInUnit(int col, float unit) {
        return getWidth(col, unit);
    }

    public short getDefaultWidth() {
        return getDefaultSize();
    }

    public short getWidth(int col, float unit) {
        // pending
        return (short) 0;
    }

    public com.tf.cvcalc.doc.ColumnInfo getInfo(int col) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnInfo getColumnInfo(int col) {
        // pending
        return null;
    }

    public short getDefaultSize() {
        // pending
        return (short) 0;
    }

    public com.tf.cvcalc.doc.ColumnFormat getColumnFormat(int col) {
        // pending
        return null;
    }
}
