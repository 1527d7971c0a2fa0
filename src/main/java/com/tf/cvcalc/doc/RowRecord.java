package com.tf.cvcalc.doc;

/** A row with its format record. */
public class RowRecord extends com.tf.cvcalc.doc.RowData {
    public com.tf.cvcalc.doc.RowFormat getRowFormat() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.ColumnSpan getCellSpan() {
        // pending
        return null;
    }
}
