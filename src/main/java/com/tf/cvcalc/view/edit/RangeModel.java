/*
 * Wraps a cell range array as given; the getter returns that same array, not a copy.
 */
package com.tf.cvcalc.view.edit;

public class RangeModel {
    private final com.tf.cvcalc.doc.CellRange[] ranges;

    public RangeModel(com.tf.cvcalc.doc.CellRange[] ranges) {
        this.ranges = ranges;
    }

    public com.tf.cvcalc.doc.CellRange[] getRanges() {
        return ranges;
    }
}
