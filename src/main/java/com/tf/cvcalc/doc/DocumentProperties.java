package com.tf.cvcalc.doc;

public class DocumentProperties extends DocumentSettings {
    public boolean getBoolean(String key, boolean defaultValue) {
        // pending
        return false;
    }

    public void setBoolean(String key, boolean value) {
        // pending
    }
}
