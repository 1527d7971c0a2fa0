package com.tf.cvcalc.doc;

/** Pixel positions of columns and rows, and the column or row at a position. */
public final class SheetGeometry {
    public static int getColumnX(int originColumn, int column, int offset, Sheet sheet, float zoom) {
        return SheetMetrics.getColumnOffset(originColumn, column, offset, sheet, zoom);
    }

    public static int getRowY(int originRow, int row, int offset, Sheet sheet, float zoom) {
        return SheetMetrics.getRowOffset(originRow, row, offset, sheet, zoom);
    }

    /** result[0]: the column at x pixels from originColumn's left edge; result[1], if there, its left edge. */
    public static void findColumn(Sheet sheet, float zoom, int originColumn, int x, int[] result) {
        ColumnInfoList columns = sheet.getColumnWidths();
        int c = originColumn;
        int left = 0;
        if (x < 0) {
            while (c > 0 && left > x)
                left -= columns.getWidth(--c, zoom);
        } else {
            while (c < CellRange.MAX_COLUMN && left + columns.getWidth(c, zoom) <= x)
                left += columns.getWidth(c++, zoom);
        }
        result[0] = c;
        if (result.length > 1)
            result[1] = left;
    }

    /** result[0]: the row at y pixels from originRow's top edge; result[1], if there, its top edge. */
    public static void findRow(Sheet sheet, float zoom, int originRow, int y, int[] result) {
        int r = originRow;
        int top = 0;
        if (y < 0) {
            while (r > 0 && top > y)
                top -= SheetMetrics.getRowPixels(sheet, --r, zoom);
        } else {
            while (r < CellRange.MAX_ROW && top + SheetMetrics.getRowPixels(sheet, r, zoom) <= y)
                top += SheetMetrics.getRowPixels(sheet, r++, zoom);
        }
        result[0] = r;
        if (result.length > 1)
            result[1] = top;
    }
}
