package com.tf.calc.ctrl.filter;

public class FilterContext {
    public static int getCurrentType() {
        // pending
        return 0;
    }
}
