package com.tf.calc.doc;

public class Messages {
    public static String getLabel(int index) {
        // pending
        return null;
    }

    public static String getString(String key) {
        // pending
        return null;
    }
}
