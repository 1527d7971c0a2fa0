package com.tf.cvcalc.view;

public class RangeRefreshEvent {
    /** Nothing is kept: the event bus repaints the whole view for it. */
    public RangeRefreshEvent(com.tf.cvcalc.doc.CellRange range) {
    }
}
