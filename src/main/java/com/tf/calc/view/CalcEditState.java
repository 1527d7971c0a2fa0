package com.tf.calc.view;

public class CalcEditState {
    public boolean isSheetQualified() {
        // pending
        return false;
    }
}
