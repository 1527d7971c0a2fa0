package com.tf.cvcalc.doc;

public class Workspace implements com.tf.cvcalc.doc.BookDefaults {
    public String getName() {
        // pending
        return null;
    }

    public void addHandler(Runnable handler) {
        // pending
    }
}
