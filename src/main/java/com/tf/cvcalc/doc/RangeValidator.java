package com.tf.cvcalc.doc;

/** Brings ranges inside the sheet. */
public class RangeValidator {
    /** A copy with its corners in order and inside rows 0-65535 and columns 0-255. */
    public com.tf.cvcalc.doc.CellRange normalize(com.tf.cvcalc.doc.CellRange range) {
        CellRange r = new CellRange(range.getSheetIndex(),
                clamp(Math.min(range.getFirstRow(), range.getLastRow()), CellRange.MAX_ROW),
                clamp(Math.min(range.getFirstColumn(), range.getLastColumn()), CellRange.MAX_COLUMN),
                clamp(Math.max(range.getFirstRow(), range.getLastRow()), CellRange.MAX_ROW),
                clamp(Math.max(range.getFirstColumn(), range.getLastColumn()), CellRange.MAX_COLUMN));
        return r;
    }

    private static int clamp(int i, int max) {
        return Math.max(0, Math.min(i, max));
    }
}
