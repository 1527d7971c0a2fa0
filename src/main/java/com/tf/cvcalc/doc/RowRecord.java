package com.tf.cvcalc.doc;

/** A row with its format record. */
public class RowRecord extends com.tf.cvcalc.doc.RowData {
    public RowRecord(Sheet sheet, int index, short height) {
        super(sheet, index, height);
    }

    public com.tf.cvcalc.doc.RowFormat getRowFormat() {
        return new RowFormat(this);
    }
}
