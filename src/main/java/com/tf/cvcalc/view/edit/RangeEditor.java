package com.tf.cvcalc.view.edit;

public class RangeEditor implements com.tf.cvcalc.view.edit.Editor {
    public com.tf.cvcalc.view.edit.RangeModel getRangeModel() {
        // pending
        return null;
    }
}
