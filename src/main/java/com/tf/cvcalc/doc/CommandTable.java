package com.tf.cvcalc.doc;

public class CommandTable {
    public Object get(String name) {
        // pending
        return null;
    }
}
