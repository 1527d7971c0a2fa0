package com.tf.cvcalc.doc;

public class MergeInfo {
    public com.tf.cvcalc.doc.MergedRowMap getRowMap() {
        // pending
        return null;
    }
}
