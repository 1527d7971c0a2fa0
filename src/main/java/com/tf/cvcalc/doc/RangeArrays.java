package com.tf.cvcalc.doc;

public class RangeArrays {
    public static boolean isSame(com.tf.cvcalc.doc.CellRange[] a, com.tf.cvcalc.doc.CellRange[] b) {
        // pending
        return false;
    }
}
