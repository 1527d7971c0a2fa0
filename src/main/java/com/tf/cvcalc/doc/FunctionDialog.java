package com.tf.cvcalc.doc;

public class FunctionDialog {
    public boolean isActive() {
        // pending
        return false;
    }
}
