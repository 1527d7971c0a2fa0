package com.tf.cvcalc.doc;

public class RowData {
    public com.tf.cvcalc.doc.RowInfo getRowInfo() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnSpan getColumnSpan() {
        // pending
        return null;
    }
}
