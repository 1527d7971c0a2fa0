package com.tf.cvcalc.doc;

/** A list of cell ranges on one sheet. */
public class CellRangeList {
    protected int sheetIndex;

    /** The ranges; null while the list holds none (a CellRange is its own single entry). */
    protected java.util.ArrayList ranges;

    public int getSheetIndex() {
        return sheetIndex;
    }

    public int size() {
        return ranges == null ? 0 : ranges.size();
    }

    public com.tf.cvcalc.doc.CellRange get(int index) {
        if (ranges == null)
            throw new IndexOutOfBoundsException("index " + index + ", size 0");
        return (CellRange) ranges.get(index);
    }
}
