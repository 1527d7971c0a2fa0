package com.tf.cvcalc.doc;

/** One merged area of a sheet. */
public class MergedRegion extends com.tf.cvcalc.doc.CellRange {
    public MergedRegion(int firstRow, int firstCol, int lastRow, int lastCol) {
        super(firstRow, firstCol, lastRow, lastCol);
    }
}
