/*
 * Holds a list of cell ranges tied to one sheet and answers the bounding box of all of them. The
 * public constructors put the given ranges into a new list and take the sheet's index when a sheet
 * is given. Each bound scans every range on each call, and getRowSpan and getColumnSpan are
 * derived from those bounds.
 */
package com.tf.cvcalc.doc;

/** Ranges of one sheet taken together, e.g. a chart's source data. */
public class RangeGroup extends com.tf.cvcalc.doc.CellRangeList {
    private com.tf.cvcalc.doc.Sheet sheet;
    private boolean multiple;

    protected RangeGroup() {
    }

    public com.tf.cvcalc.doc.CellRange getRange(int index) {
        return get(index);
    }

    public int getRangeCount() {
        return size();
    }

    public int getRowSpan() {
        return getLastRow() - getFirstRow() + 1;
    }

    public int getColumnSpan() {
        return getLastCol() - getFirstCol() + 1;
    }

    /**
     * Takes columns before rows, while CellRange takes first row, first column, last row, last
     * column; (sheet, 1, 2, 3, 4) covers rows 2-4 and columns 1-3.
     */
    public RangeGroup(com.tf.cvcalc.doc.Sheet sheet, int firstCol, int firstRow, int lastCol, int lastRow) {
        this(sheet, new CellRange[] { new CellRange(firstRow, firstCol, lastRow, lastCol) });
    }

    public RangeGroup(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange[] ranges) {
        this.sheet = sheet;
        if (sheet != null)
            sheetIndex = sheet.getIndex();
        this.ranges = new java.util.ArrayList();
        for (int i = 0; i < ranges.length; i++)
            this.ranges.add(ranges[i]);
    }

    // the bounds below cover all ranges

    public int getFirstRow() {
        // With no ranges the first bounds stay Integer.MAX_VALUE and the last bounds stay -1, so
        // getRowSpan and getColumnSpan then answer a negative count.
        int ret = Integer.MAX_VALUE;
        for (int i = 0, n = size(); i < n; i++)
            ret = Math.min(ret, get(i).getFirstRow());
        return ret;
    }

    public int getFirstCol() {
        int ret = Integer.MAX_VALUE;
        for (int i = 0, n = size(); i < n; i++)
            ret = Math.min(ret, get(i).getFirstColumn());
        return ret;
    }

    public int getLastCol() {
        int ret = -1;
        for (int i = 0, n = size(); i < n; i++)
            ret = Math.max(ret, get(i).getLastColumn());
        return ret;
    }

    public int getLastRow() {
        int ret = -1;
        for (int i = 0, n = size(); i < n; i++)
            ret = Math.max(ret, get(i).getLastRow());
        return ret;
    }

    public com.tf.cvcalc.doc.Sheet getSheet() {
        return sheet;
    }

    /**
     * Makes the list on first use if none is set yet.
     */
    public void addRange(com.tf.cvcalc.doc.CellRange range) {
        if (ranges == null)
            ranges = new java.util.ArrayList();
        ranges.add(range);
    }

    public void setMultiple(boolean multiple) {
        this.multiple = multiple;
    }
}
