package com.tf.cvcalc.doc;

public class SheetRange {
    public SheetRange(int sheetIndex, int firstRow, int firstCol, int lastRow, int lastCol) {
        // pending
    }
}
