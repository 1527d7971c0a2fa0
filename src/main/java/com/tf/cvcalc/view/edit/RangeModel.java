package com.tf.cvcalc.view.edit;

public class RangeModel {
    public com.tf.cvcalc.doc.CellRange[] getRanges() {
        // pending
        return null;
    }
}
