package com.tf.cvcalc.doc;

public class BookProperties {
    public String getString(String key, String defaultValue) {
        // pending
        return null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        // pending
        return false;
    }

    public void setBoolean(String key, boolean value) {
        // pending
    }

    public void setInt(String key, int value) {
        // pending
    }

    public void setValue(String key, Object value) {
        // pending
    }
}
