package com.tf.cvcalc.doc;

public class CellStore {
    public com.tf.cvcalc.doc.CellRange getUsedRange() {
        // pending
        return null;
    }
}
