package com.tf.calc.doc;

/** Labels of the view (tool tips): the calc string table. */
public final class CalcResources {
    public static String getString(String key) {
        return CalcStrings.getString(key);
    }
}
