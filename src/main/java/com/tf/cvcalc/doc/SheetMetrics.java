package com.tf.cvcalc.doc;

/** Pixel offsets of columns and rows at a zoom (1.0 = 100%). */
public final class SheetMetrics {
    /** baseOffset plus the widths of columns fromColumn to toColumn - 1; negative when toColumn comes first. */
    public static int getColumnOffset(int fromColumn, int toColumn, int baseOffset, com.tf.cvcalc.doc.Sheet sheet, float zoom) {
        ColumnInfoList columns = sheet.getColumnWidths();
        int ret = 0;
        for (int c = Math.min(fromColumn, toColumn), end = Math.max(fromColumn, toColumn); c < end; c++)
            ret += columns.getWidth(c, zoom);
        return baseOffset + (toColumn < fromColumn ? -ret : ret);
    }

    public static int getRowOffset(int fromRow, int toRow, int baseOffset, com.tf.cvcalc.doc.Sheet sheet, float zoom) {
        int ret = 0;
        for (int r = Math.min(fromRow, toRow), end = Math.max(fromRow, toRow); r < end; r++)
            ret += getRowPixels(sheet, r, zoom);
        return baseOffset + (toRow < fromRow ? -ret : ret);
    }

    static int getRowPixels(Sheet sheet, int row, float zoom) {
        Row r = sheet.getRow(row);
        if (r != null && r.hidden)
            return 0;
        return Math.round(sheet.getRowHeight(row) * zoom);
    }
}
