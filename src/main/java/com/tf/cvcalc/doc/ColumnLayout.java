package com.tf.cvcalc.doc;

/** Column widths in pixels at 100% zoom, for measuring cells. */
public class ColumnLayout {
    private final ColumnInfoList columns;

    public ColumnLayout(ColumnInfoList columns) {
        this.columns = columns;
    }

    public int getColumnWidth(int col) {
        return columns.getWidth(col);
    }

    /** The width of the columns firstCol to lastCol, both included. */
    public int getSpanWidth(int firstCol, int lastCol) {
        int w = 0;
        for (int c = firstCol; c <= lastCol; c++)
            w += columns.getWidth(c);
        return w;
    }

    /** A default column holds eight characters. */
    public int toWidth(float characters) {
        return Math.round(characters * columns.getDefaultSize() / 8F);
    }
}
