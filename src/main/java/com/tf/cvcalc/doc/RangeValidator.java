package com.tf.cvcalc.doc;

public class RangeValidator {
    public com.tf.cvcalc.doc.CellRange normalize(com.tf.cvcalc.doc.CellRange range) {
        // pending
        return null;
    }
}
