package com.tf.cvcalc.doc;

/** Named values kept with a book. */
public class BookProperties {
    private final java.util.HashMap values = new java.util.HashMap();

    public String getString(String key, String defaultValue) {
        Object v = values.get(key);
        return v == null ? defaultValue : v.toString();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        if (v instanceof Boolean)
            return ((Boolean) v).booleanValue();
        return v == null ? defaultValue : Boolean.valueOf(v.toString()).booleanValue();
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, Boolean.valueOf(value));
    }

    public void setInt(String key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }
}
