package com.tf.cvcalc.doc;

/** A column's width and hidden flag, as the autofit passes read and write them. */
public class ColumnFormat {
    private final ColumnInfo info;

    ColumnFormat(ColumnInfo info) {
        this.info = info;
    }

    public boolean isHidden() {
        return info.isHidden();
    }

    public short getWidth() {
        return info.getSize();
    }

    public void setWidth(short width) {
        info.setSize(width);
    }
}
