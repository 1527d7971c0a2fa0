package com.tf.calc.doc;

public final class CalcResources {
    public static String getString(String key) {
        // pending
        return null;
    }
}
