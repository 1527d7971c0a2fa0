package com.tf.cvcalc.doc;

/** The stored cells of a sheet. */
public class CellStore {
    private final Sheet sheet;

    private final java.util.Map cells;

    CellStore(Sheet sheet, java.util.Map cells) {
        this.sheet = sheet;
        this.cells = cells;
    }

    /** The smallest range holding every cell with a value, or null when there is none. */
    public com.tf.cvcalc.doc.CellRange getUsedRange() {
        CellRange ret = null;
        for (java.util.Iterator it = cells.keySet().iterator(); it.hasNext();) {
            int key = ((Integer) it.next()).intValue(), row = key / 256, col = key % 256;
            if (sheet.getValueAt(row, col) == null)
                continue;
            if (ret == null)
                ret = new CellRange(row, col, row, col);
            else
                ret.include(new CellRange(row, col, row, col));
        }
        return ret;
    }
}
