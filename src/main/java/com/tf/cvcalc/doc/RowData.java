package com.tf.cvcalc.doc;

/** A row as the autofitters read it. */
public class RowData extends com.tf.cvcalc.doc.Row {
    public com.tf.cvcalc.doc.RowInfo getRowInfo() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnSpan getColumnSpan() {
        // pending
        return null;
    }
}
