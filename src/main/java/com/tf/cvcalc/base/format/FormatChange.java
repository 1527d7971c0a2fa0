package com.tf.cvcalc.base.format;

/**
 * One change of cell formats (bold on, a border, a number format...), applied to each cell of
 * ranges: every cell keeps the rest of its own format.
 */
public abstract class FormatChange {
    /** Changes a copy of a cell's format. */
    protected abstract void change(CellFormat format);

    /** Changes the cells of the ranges; whole columns and rows stop at the last used row and column. */
    public void applyTo(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.RangeList ranges) {
        int[] used = sheet.getUsedArea();
        for (int i = 0; i < ranges.size(); i++) {
            com.tf.cvcalc.doc.CellRange r = ranges.get(i);
            for (int row = r.getFirstRow(), lastRow = lastRow(r, used); row <= lastRow; row++)
                for (int col = r.getFirstColumn(), lastCol = lastColumn(r, used); col <= lastCol; col++)
                    applyAt(sheet, row, col);
        }
    }

    /** Changes one cell. */
    public void applyAt(com.tf.cvcalc.doc.Sheet sheet, int row, int col) {
        CellFormat f = (CellFormat) sheet.getCellFormat(row, col).clone();
        change(f);
        sheet.setCellFormat(row, col, f);
    }

    /** The last row of a range to format: whole columns stop at the last used row (used from Sheet.getUsedArea). */
    public static int lastRow(com.tf.cvcalc.doc.CellRange r, int[] used) {
        return r.getLastRow() < com.tf.cvcalc.doc.CellRange.MAX_ROW ? r.getLastRow() : Math.max(r.getFirstRow(), used[0]);
    }

    /** The last column of a range to format: whole rows stop at the last used column. */
    public static int lastColumn(com.tf.cvcalc.doc.CellRange r, int[] used) {
        return r.getLastColumn() < com.tf.cvcalc.doc.CellRange.MAX_COLUMN ? r.getLastColumn() : Math.max(r.getFirstColumn(), used[1]);
    }
}
