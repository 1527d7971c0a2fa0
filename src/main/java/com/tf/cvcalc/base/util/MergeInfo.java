package com.tf.cvcalc.base.util;

/** The merged area a cell lies in. */
public class MergeInfo {
    private final com.tf.cvcalc.doc.CellRange range;

    public MergeInfo(com.tf.cvcalc.doc.CellRange range) {
        this.range = range;
    }

    public com.tf.cvcalc.doc.CellRange getRange() {
        return range;
    }
}
