package com.tf.cvcalc.view;

public final class MergedCellHelper {
    public static boolean isMerged(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.base.util.MergeInfo info) {
        // pending
        return false;
    }

    public static boolean isTopLeft(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.base.util.MergeInfo info, int row, int column) {
        // pending
        return false;
    }
}
