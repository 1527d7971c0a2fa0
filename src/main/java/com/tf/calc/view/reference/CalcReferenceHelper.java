package com.tf.calc.view.reference;

public class CalcReferenceHelper {
    public CalcReferenceHelper() {
        // pending
    }

    public void setActiveIndex(int index) {
        // pending
    }
}
