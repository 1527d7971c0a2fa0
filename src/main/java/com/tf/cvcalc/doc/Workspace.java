/*
 * Holds a name, a string-keyed property map and a list of Runnable handlers that subclasses run.
 */
package com.tf.cvcalc.doc;

public class Workspace implements com.tf.cvcalc.doc.BookDefaults {
    protected String name;

    private java.util.Map properties = new java.util.HashMap();

    private final java.util.ArrayList handlers = new java.util.ArrayList();

    public String getName() {
        return name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    /** Adds a task that runs each time a document of the workspace closes. */
    public void addHandler(Runnable handler) {
        // Duplicates are kept, so a handler added twice runs twice.
        handlers.add(handler);
    }

    /**
     * Runs the handlers in the order they were added, on the caller's thread; an exception from
     * one skips the rest.
     */
    protected void runHandlers() {
        for (int i = 0; i < handlers.size(); i++)
            ((Runnable) handlers.get(i)).run();
    }
}
