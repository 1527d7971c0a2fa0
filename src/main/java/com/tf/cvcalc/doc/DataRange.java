package com.tf.cvcalc.doc;

/** A block of cells a chart reads. */
public class DataRange extends CellRange {
    public DataRange(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        super(firstRow, firstColumn, lastRow, lastColumn);
    }
}
