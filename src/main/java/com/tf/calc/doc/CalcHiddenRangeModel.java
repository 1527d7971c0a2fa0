package com.tf.calc.doc;

public class CalcHiddenRangeModel extends com.tf.cvcalc.doc.HiddenRangeModel {
    public void setIndexHidden(int outlineIndex, boolean hidden) {
        // pending
    }
}
