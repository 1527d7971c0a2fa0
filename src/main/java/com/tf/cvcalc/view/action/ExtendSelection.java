package com.tf.cvcalc.view.action;

public class ExtendSelection {
    public static final ExtendSelection INSTANCE = new ExtendSelection();

    public void perform(Sheet sheet, RangeList selection, CellRange range) {
        // pending
    }
}
