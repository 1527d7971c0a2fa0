package com.tf.cvcalc.doc;

public class ColumnSpan {
    public int getFirst() {
        // pending
        return 0;
    }

    public int getLast() {
        // pending
        return 0;
    }

    public int getStart() {
        // pending
        return 0;
    }

    public int getEnd() {
        // pending
        return 0;
    }
}
