package com.tf.cvcalc.doc;

public final class SheetGeometry {
    public static int getColumnX(int originColumn, int column, int offset, Sheet sheet, float zoom) {
        // pending
        return 0;
    }

    public static int getRowY(int originRow, int row, int offset, Sheet sheet, float zoom) {
        // pending
        return 0;
    }

    public static void findColumn(Sheet sheet, float zoom, int originColumn, int x, int[] result) {
        // pending
    }

    public static void findRow(Sheet sheet, float zoom, int originRow, int y, int[] result) {
        // pending
    }
}
