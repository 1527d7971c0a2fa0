package com.tf.cvcalc.doc;

public class FormatTable {
    public Object getFormat(short index) {
        // pending
        return null;
    }
}
