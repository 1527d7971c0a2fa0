package com.tf.cvcalc.doc;

public class RowRecord {
    public com.tf.cvcalc.doc.RowFormat getRowFormat() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnSpan getCellSpan() {
        // pending
        return null;
    }
}
