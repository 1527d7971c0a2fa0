package com.tf.cvcalc.doc;

public class ColumnFormat {
    public boolean isHidden() {
        // pending
        return false;
    }

    public short getWidth() {
        // pending
        return (short) 0;
    }

    public void setWidth(short width) {
        // pending
    }
}
