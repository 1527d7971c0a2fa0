package com.tf.cvcalc.doc;

public class RowFormat {
    private final Row row;

    RowFormat(Row row) {
        this.row = row;
    }

    /** True when the height was set by hand and autofit leaves it. */
    public boolean isFixed() {
        return row.heightCustomized;
    }

    public void setHeight(short height) {
        row.height = height;
    }

    public short getHeight() {
        return row.height;
    }

    public boolean hasFormat() {
        return row.formatIndex >= 0;
    }

    public short getFormatIndex() {
        return row.formatIndex;
    }
}
