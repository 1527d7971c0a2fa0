package com.tf.cvcalc.doc;

/** Named values kept with a document ("String Path", "boolean Modified", ...). */
public class DocumentSettings {
    protected final java.util.HashMap values = new java.util.HashMap();

    public String getString(String key, String defaultValue) {
        Object v = values.get(key);
        return v == null ? defaultValue : v.toString();
    }
}
