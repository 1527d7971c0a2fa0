package com.tf.cvcalc.view.action;

import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

public class ExtendSelection {
    public static final ExtendSelection INSTANCE = new ExtendSelection();

    public void perform(Sheet sheet, RangeList selection, CellRange range) {
        // pending
    }
}
