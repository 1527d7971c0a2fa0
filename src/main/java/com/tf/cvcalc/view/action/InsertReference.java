package com.tf.cvcalc.view.action;

public class InsertReference {
    public static final InsertReference INSTANCE = new InsertReference();

    public void perform(Sheet sheet, RangeList selection, CellRange reference) {
        // pending
    }
}
