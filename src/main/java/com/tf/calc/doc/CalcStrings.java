package com.tf.calc.doc;

public class CalcStrings {
    public static String getString(String key) {
        // pending
        return null;
    }
}
