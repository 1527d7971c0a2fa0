package com.tf.cvcalc.base.text;

public class IndentUtil {
    public static float toPixels(int indentLevel, int indentUnit) {
        // pending
        return 0;
    }
}
