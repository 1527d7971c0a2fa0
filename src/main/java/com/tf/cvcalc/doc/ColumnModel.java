package com.tf.cvcalc.doc;

/** Column widths in pixels at a zoom. */
public class ColumnModel {
    private final ColumnInfoList columns;

    public ColumnModel(ColumnInfoList columns) {
        this.columns = columns;
    }

    public int getWidth(int column, float zoom) {
        return columns.getWidth(column, zoom);
    }
}
