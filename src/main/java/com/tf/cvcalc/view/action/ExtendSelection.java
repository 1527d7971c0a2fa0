/*
 * Swaps the selection's active range for a copy of the given range, grown to whole merged areas
 * when a sheet is given, and then restores the saved active cell.
 */
package com.tf.cvcalc.view.action;

import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

/** Replaces the active range by a range (grown to whole merged areas); the active cell stays. */
public class ExtendSelection {
    public static final ExtendSelection INSTANCE = new ExtendSelection();

    public void perform(Sheet sheet, RangeList selection, CellRange range) {
        range = (CellRange) range.clone();
        if (sheet != null)
            sheet.getMergedCells().expandToMerged(range);
        int row = selection.getActiveRow(), col = selection.getActiveColumn();
        CellRange[] ranges = selection.toArray();
        CellRange active = selection.getActiveRange();
        // Matches by identity, so only the active range object is replaced; an equal but distinct
        // range stays.
        for (int i = 0; i < ranges.length; i++)
            if (ranges[i] == active)
                ranges[i] = range;
        selection.setRanges(ranges);
        selection.setActiveCell(row, col);
    }
}
