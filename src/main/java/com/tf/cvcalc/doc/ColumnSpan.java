package com.tf.cvcalc.doc;

/** First and last column of a row's cells; both -1 for a row without cells. */
public class ColumnSpan {
    private final int first;
    private final int last;

    public ColumnSpan(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public int getFirst() {
        return first;
    }

    public int getLast() {
        return last;
    }

    public int getStart() {
        return first;
    }

    public int getEnd() {
        return last;
    }
}
