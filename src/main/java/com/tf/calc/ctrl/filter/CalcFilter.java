package com.tf.calc.ctrl.filter;

/** The document filter the editor runs with; mode 0 is the normal editing mode. */
public class CalcFilter {
    private static final CalcFilter DEFAULT = new CalcFilter();

    private int mode;

    public static CalcFilter getDefault() {
        return DEFAULT;
    }

    public static int getMode() {
        return DEFAULT.mode;
    }
}
