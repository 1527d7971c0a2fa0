package com.tf.cvcalc.doc;

public class ColumnInfo {
    public boolean isHidden() {
        // pending
        return false;
    }

    public void setHidden(boolean hidden) {
        // pending
    }

    public short getSize() {
        // pending
        return (short) 0;
    }

    public void setSize(short size) {
        // pending
    }

    public double pixelsToWidth(short pixels) {
        // pending
        return 0;
    }

    public double getMargin() {
        // pending
        return 0;
    }
}
