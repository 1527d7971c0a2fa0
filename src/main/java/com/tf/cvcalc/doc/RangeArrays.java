package com.tf.cvcalc.doc;

public class RangeArrays {
    /** The same ranges in the same order. */
    public static boolean isSame(com.tf.cvcalc.doc.CellRange[] a, com.tf.cvcalc.doc.CellRange[] b) {
        return java.util.Arrays.equals(a, b);
    }
}
