package com.tf.cvcalc.view;

public final class RangeUpdater {
    public static void update(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange range, boolean flag) {
        // pending
    }
}
