package com.tf.calc.doc;

public class CalcHiddenRangeModel extends com.tf.cvcalc.doc.HiddenRangeModel {
    public CalcHiddenRangeModel(com.tf.cvcalc.doc.Sheet sheet) {
        super(sheet);
    }

    /**
     * The outline keeps levels only and draws no collapse buttons, so a group has no collapsed
     * flag to set at its summary index: the hidden rows themselves are the state.
     */
    public void setIndexHidden(int outlineIndex, boolean hidden) {
    }
}
