package com.tf.cvcalc.doc;

/** Column widths of a sheet; columns without an entry have the default width. */
public class ColumnInfoList {
    /** Default column width, pixels at 100% zoom. */
    public static final short DEFAULT_WIDTH = 64;

    protected final ColumnInfo[] infos = new ColumnInfo[CellRange.MAX_COLUMN + 1];
    protected short defaultSize = DEFAULT_WIDTH;

    /** Pixel width of a column at the default unit. */
    public short getWidth(int col) {
        ColumnInfo info = getInfo(col);
        if (info == null)
            return defaultSize;
        return info.isHidden() ? 0 : info.getSize();
    }

    public short getWidthInUnit(int col, float unit) {
        return getWidth(col, unit);
    }

    public short getDefaultWidth() {
        return getDefaultSize();
    }

    /** Pixel width of a column with unit pixels per width unit (the zoom). */
    public short getWidth(int col, float unit) {
        return (short) Math.round(getWidth(col) * unit);
    }

    public com.tf.cvcalc.doc.ColumnInfo getInfo(int col) {
        return col < 0 || col >= infos.length ? null : infos[col];
    }

    public com.tf.cvcalc.doc.ColumnInfo getColumnInfo(int col) {
        return getInfo(col);
    }

    public short getDefaultSize() {
        return defaultSize;
    }

    /** The column's entry as a format, or null for a column of the default width. */
    public com.tf.cvcalc.doc.ColumnFormat getColumnFormat(int col) {
        ColumnInfo info = getInfo(col);
        return info == null ? null : new ColumnFormat(info);
    }
}
