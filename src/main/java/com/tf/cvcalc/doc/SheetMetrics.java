package com.tf.cvcalc.doc;

public final class SheetMetrics {
    public static int getColumnOffset(int fromColumn, int toColumn, int baseOffset, com.tf.cvcalc.doc.Sheet sheet, float zoom) {
        // pending
        return 0;
    }

    public static int getRowOffset(int fromRow, int toRow, int baseOffset, com.tf.cvcalc.doc.Sheet sheet, float zoom) {
        // pending
        return 0;
    }
}
