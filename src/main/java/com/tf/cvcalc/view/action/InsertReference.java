package com.tf.cvcalc.view.action;

import com.tf.cvcalc.doc.CellPosition;
import com.tf.cvcalc.doc.CellRange;
import com.tf.cvcalc.doc.RangeList;
import com.tf.cvcalc.doc.Sheet;

public class InsertReference {
    public static final InsertReference INSTANCE = new InsertReference();

    public void perform(Sheet sheet, RangeList selection, CellRange reference) {
        // pending
    }
}
