package com.tf.calc.ctrl.edit;

import com.tf.cvcalc.doc.Sheet;
import com.tf.cvcalc.doc.CellRange;

public final class PasteValidator {
    /**
     * -8 when a range cuts through merged cells; else the paste type of the first range's shape:
     * 1 the whole sheet, 3 whole rows, 5 whole columns, 8 cells.
     */
    public static int validate(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange[] ranges) {
        for (int i = 0; i < ranges.length; i++)
            if (!sheet.getMergedCells().expandToMerged((CellRange) ranges[i].clone()).equals(ranges[i]))
                return -8;
        CellRange r = ranges[0];
        return r.isEntireSheet() ? 1 : r.spansAllColumns() ? 3 : r.spansAllRows() ? 5 : 8;
    }
}
