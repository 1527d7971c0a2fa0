package com.tf.cvcalc.view.action;

import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

/** Adds a range to the selection (a Ctrl click); the active cell moves to it. */
public class InsertReference {
    public static final InsertReference INSTANCE = new InsertReference();

    public void perform(Sheet sheet, RangeList selection, CellRange reference) {
        CellRange[] old = selection.toArray(), ranges = new CellRange[old.length + 1];
        System.arraycopy(old, 0, ranges, 0, old.length);
        ranges[old.length] = (CellRange) reference.clone();
        selection.setRanges(ranges);
        selection.setActiveCell(reference.getFirstRow(), reference.getFirstColumn());
    }
}
