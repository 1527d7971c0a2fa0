package com.tf.cvcalc.view;

public final class RangeUpdater {
    /** The rows or columns changed size or visibility; every caller revalidates and repaints its view afterwards, so nothing is done per range. */
    public static void update(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange range, boolean flag) {
    }
}
