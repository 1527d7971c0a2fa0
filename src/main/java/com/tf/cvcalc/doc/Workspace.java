package com.tf.cvcalc.doc;

public class Workspace implements com.tf.cvcalc.doc.BookDefaults {
    protected String name;

    private java.util.Map properties = new java.util.HashMap();

    public String getName() {
        return name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void addHandler(Runnable handler) {
        // pending
    }
}
