package com.tf.cvcalc.doc;

public class RowFormat {
    public boolean isFixed() {
        // pending
        return false;
    }

    public void setHeight(short height) {
        // pending
    }

    public short getHeight() {
        // pending
        return (short) 0;
    }

    public boolean hasFormat() {
        // pending
        return false;
    }

    public short getFormatIndex() {
        // pending
        return (short) 0;
    }
}
