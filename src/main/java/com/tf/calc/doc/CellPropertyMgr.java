package com.tf.calc.doc;

public class CellPropertyMgr {
    /** The text of a string table key. */
    public static String getString(String key) {
        return CalcStrings.getString(key);
    }
}
