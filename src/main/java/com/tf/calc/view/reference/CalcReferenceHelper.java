package com.tf.calc.view.reference;

public class CalcReferenceHelper extends com.tf.cvcalc.view.ReferenceHelper {
    public CalcReferenceHelper() {
        // pending
    }

    public void setActiveIndex(int index) {
        // pending
    }
}
