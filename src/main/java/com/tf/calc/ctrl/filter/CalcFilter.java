package com.tf.calc.ctrl.filter;

public class CalcFilter {
    public static CalcFilter getDefault() {
        // pending
        return null;
    }

    public static int getMode() {
        // pending
        return 0;
    }
}
