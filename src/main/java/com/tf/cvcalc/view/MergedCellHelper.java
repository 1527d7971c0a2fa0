package com.tf.cvcalc.view;

public class MergedCellHelper {
    /** The sheet answers merge info only for cells inside a merged area. */
    public static boolean isMerged(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.base.util.MergeInfo info) {
        return info != null;
    }

    public static boolean isTopLeft(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.base.util.MergeInfo info, int row, int column) {
        return info != null && info.getRange().getFirstRow() == row && info.getRange().getFirstColumn() == column;
    }
}
