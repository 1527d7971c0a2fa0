package com.tf.cvcalc.doc;

/** A sheet's cell selection: ranges plus the active cell. */
public class CellSelection extends com.tf.cvcalc.doc.RangeList implements java.lang.Cloneable {
    public CellSelection() {
    }

    public CellSelection(int startRow, int startColumn, int endRow, int endColumn) {
        super(startRow, startColumn, endRow, endColumn);
    }

    /** Makes the given range, one of this selection's, the active one; the active cell goes to its top-left. */
    public void setActiveRange(com.tf.cvcalc.doc.CellRange range) {
        int i = ranges.indexOf(range);
        if (i < 0)
            return;
        // the loop in setActiveCell takes the first range holding the cell; pick this one
        setActiveCell(range.getFirstRow(), range.getFirstColumn());
        setActiveIndex(i);
    }

    public com.tf.cvcalc.doc.CellPosition getActiveCell() {
        return new CellPosition(getActiveRow(), getActiveColumn());
    }
}
