package com.tf.cvcalc.doc;

public class Cell {
    public boolean isMerged() {
        // pending
        return false;
    }

    public boolean isMergeAnchor() {
        // pending
        return false;
    }

    public short getFormatIndex() {
        // pending
        return (short) 0;
    }
}
