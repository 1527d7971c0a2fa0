package com.tf.cvcalc.doc;

/** A row's record: height (pixels at 100% zoom), hidden and fixed-height flags, format. */
public class Row {
    final Sheet sheet;
    final int index;
    short height;
    boolean hidden;
    boolean heightCustomized;
    /** -1: no row format. */
    short formatIndex = -1;

    public Row(Sheet sheet, int index, short height) {
        this.sheet = sheet;
        this.index = index;
        this.height = height;
    }

    public com.tf.cvcalc.doc.RowAttributes getAttributes() {
        return new RowAttributes(this);
    }
}
