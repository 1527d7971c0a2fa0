package com.tf.cvcalc.doc;

/** A row as the autofitters read it. */
public class RowData extends com.tf.cvcalc.doc.Row {
    public RowData(Sheet sheet, int index, short height) {
        super(sheet, index, height);
    }

    public com.tf.cvcalc.doc.RowInfo getRowInfo() {
        return new RowInfo(this);
    }

    public com.tf.cvcalc.doc.ColumnSpan getColumnSpan() {
        return getCellSpan();
    }

    /** The columns from the row's first to its last stored cell. */
    public com.tf.cvcalc.doc.ColumnSpan getCellSpan() {
        int first = -1;
        int last = -1;
        for (int c = 0; c <= CellRange.MAX_COLUMN; c++) {
            if (sheet.getStoredCell(index, c) != null) {
                if (first < 0)
                    first = c;
                last = c;
            }
        }
        return new ColumnSpan(first, last);
    }
}
