package com.tf.cvcalc.base.text;

public class IndentUtil {
    /** @param indentUnit pixels per indent level */
    public static float toPixels(int indentLevel, int indentUnit) {
        return indentLevel * indentUnit;
    }
}
