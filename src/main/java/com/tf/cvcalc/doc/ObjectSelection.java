package com.tf.cvcalc.doc;

public class ObjectSelection {
    public Object getSelectedObject() {
        // pending
        return null;
    }
}
