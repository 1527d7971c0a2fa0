package com.tf.cvcalc.doc;

public class Row {
    public com.tf.cvcalc.doc.RowAttributes getAttributes() {
        // pending
        return null;
    }
}
