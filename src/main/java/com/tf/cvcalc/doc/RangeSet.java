package com.tf.cvcalc.doc;

public class RangeSet extends com.tf.cvcalc.doc.CellRangeList {
    public int getSheetIndex() {
        // pending
        return 0;
    }

    public int size() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.CellRange get(int index) {
        // pending
        return null;
    }

    public boolean equals(Object other) {
        // pending
        return false;
    }
}
