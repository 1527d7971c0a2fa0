package com.tf.calc.doc;

public class CellPropertyMgr {
    public static String getString(String key) {
        // pending
        return null;
    }
}
