package com.tf.cvcalc.doc;

public class MergedRowMap {
    private final MergedCells cells;

    MergedRowMap(MergedCells cells) {
        this.cells = cells;
    }

    /** True when a merged area spanning several rows takes in the row. */
    public boolean isMergedRow(int row) {
        CellRange[] in = cells.getMergedIn(new CellRange(row, 0, row, CellRange.MAX_COLUMN));
        for (int i = 0; in != null && i < in.length; i++)
            if (in[i].getRowCount() > 1)
                return true;
        return false;
    }
}
