package com.tf.cvcalc.doc;

/** Named values kept with a book; the document settings and properties are the same values. */
public class BookProperties extends DocumentProperties {
    public void setInt(String key, int value) {
        values.put(key, Integer.valueOf(value));
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? ((Integer) v).intValue() : defaultValue;
    }

    public void setValue(String key, Object value) {
        values.put(key, value);
    }

    public Object getValue(String key) {
        return values.get(key);
    }
}
