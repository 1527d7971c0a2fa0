package com.tf.cvcalc.view;

public class RangeRefreshEvent {
    public RangeRefreshEvent(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }
}
