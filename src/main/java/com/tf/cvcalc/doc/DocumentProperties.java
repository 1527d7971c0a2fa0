/*
 * Adds boolean reads and writes to the document's named values; setBoolean stores a Boolean, and
 * getBoolean also accepts text.
 */
package com.tf.cvcalc.doc;

public class DocumentProperties extends DocumentSettings {
    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        if (v instanceof Boolean)
            return ((Boolean) v).booleanValue();
        // Any other non-null value is read from its text: only "true", in any case, gives true.
        return v == null ? defaultValue : Boolean.valueOf(v.toString()).booleanValue();
    }

    public void setBoolean(String key, boolean value) {
        values.put(key, Boolean.valueOf(value));
    }
}
