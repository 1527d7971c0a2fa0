package com.tf.cvcalc.doc;

public class HiddenRangeModel {
    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        // pending
    }
}
