package com.tf.cvcalc.doc;

public class DocumentSettings {
    public String getString(String key, String defaultValue) {
        // pending
        return null;
    }
}
