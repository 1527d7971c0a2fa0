/*
 * Keeps a size and hidden entry per column in the inherited infos array and creates an entry on
 * first use with the current default size. The range setters go through getColumn, so every column
 * they touch gains an entry. shift rebuilds the array from a snapshot when columns are inserted or
 * deleted.
 */
package com.tf.calc.doc;

public class CalcColumnInfoList extends com.tf.cvcalc.doc.ColumnInfoList {
    public void setWidth(int firstCol, int lastCol, short width) {
        setSize(firstCol, lastCol, width);
    }

    public void setWidth(com.tf.cvcalc.doc.RangeList ranges, short width) {
        for (int i = 0, n = ranges.size(); i < n; i++)
            setSize(ranges.get(i).getFirstColumn(), ranges.get(i).getLastColumn(), width);
    }

    public void setHidden(int firstCol, int lastCol, boolean hidden) {
        for (int c = firstCol; c <= lastCol; c++)
            getColumn(c).setHidden(hidden);
    }

    public void setHidden(com.tf.cvcalc.doc.RangeList ranges, boolean hidden) {
        for (int i = 0, n = ranges.size(); i < n; i++)
            setHidden(ranges.get(i).getFirstColumn(), ranges.get(i).getLastColumn(), hidden);
    }

    /** The column's entry, made when it has none. */
    public com.tf.cvcalc.doc.ColumnInfo getColumn(int col) {
        if (infos[col] == null)
            infos[col] = new com.tf.cvcalc.doc.ColumnInfo(defaultSize);
        return infos[col];
    }

    public void setSize(int firstCol, int lastCol, short size) {
        for (int c = firstCol; c <= lastCol; c++)
            getColumn(c).setSize(size);
    }

    /** Width of the columns without an entry. */
    public void setDefaultSize(short size) {
        // Entries made earlier were built with the old default and keep it.
        defaultSize = size;
    }

    /** Moves the entries from column at on by count (inserted or, negative, deleted columns). */
    public void shift(int at, int count) {
        // The snapshot is needed because copying in place would read slots already overwritten.
        // For example, with at=2 and count=1, infos[3] takes old[2] and infos[2] becomes null,
        // since src 1 is below at.
        com.tf.cvcalc.doc.ColumnInfo[] old = infos.clone();
        for (int c = at; c < infos.length; c++) {
            int src = c - count;
            infos[c] = src >= at && src < infos.length ? old[src] : null;
        }
    }
}
