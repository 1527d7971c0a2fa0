/*
 * Keeps a list of CellRanges plus an active cell and the index of the range holding it, the way a
 * selection does. The constructors, setRange and reset replace the list with one range and set the
 * active cell directly. setRanges and setActiveCell point activeIndex at the first range that
 * contains the active cell. The bounds and the whole-row, whole-column and containment queries
 * work by asking each range in turn.
 */
package com.tf.cvcalc.doc;

/**
 * Several ranges of one sheet with an active cell, as a selection holds them. The range
 * accessors inherited from CellRange answer the bounds of all ranges.
 */
public class RangeList extends com.tf.cvcalc.doc.CellRange implements java.lang.Cloneable {
    /**
     * The active cell; nothing forces it to lie inside a range, as reset and setActiveCell accept
     * any cell.
     */
    private int activeRow;
    private int activeColumn;
    /** Index of the range that holds the active cell. */
    private int activeIndex;

    public RangeList() {
        ranges = new java.util.ArrayList();
    }

    /**
     * Adds a clone of range rather than range itself; the active cell starts at its top-left
     * corner.
     */
    public RangeList(CellRange range) {
        this();
        addRange((CellRange) range.clone());
        sheetIndex = range.getSheetIndex();
        activeRow = range.getFirstRow();
        activeColumn = range.getFirstColumn();
    }

    /**
     * The sheet index given here replaces the one taken from range.
     */
    public RangeList(int sheetIndex, CellRange range) {
        this(range);
        this.sheetIndex = sheetIndex;
    }

    /** Makes this one range with the active cell at its top-left. */
    public void setRange(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        // The new range takes this list's current sheetIndex.
        reset(firstRow, firstColumn, firstRow, firstColumn, lastRow, lastColumn);
    }

    public int size() {
        return ranges.size();
    }

    public CellRange get(int index) {
        return (CellRange) ranges.get(index);
    }

    public int getActiveRow() {
        return activeRow;
    }

    public int getActiveColumn() {
        return activeColumn;
    }

    /**
     * Clamping keeps an activeIndex past the end from throwing: with three ranges and activeIndex
     * 5 it answers range 2; an empty list answers null.
     */
    public CellRange getActiveRange() {
        if (size() == 0)
            return null;
        return get(Math.min(activeIndex, size() - 1));
    }

    /**
     * Picks the first range holding the cell; if none holds it, activeIndex keeps its old value
     * while the row and column still move.
     */
    public void setActiveCell(int row, int column) {
        activeRow = row;
        activeColumn = column;
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).contains(row, column)) {
                activeIndex = i;
                break;
            }
        }
    }

    /** Replaces the ranges; the active cell moves to the first range unless one of them holds it. */
    public void setRanges(CellRange[] ranges) {
        // activeIndex is zeroed first because setActiveCell leaves it alone when no range holds
        // the cell. With ranges A1:B2 and D5:E6 and active cell C3, the active cell moves to A1.
        // An empty array leaves the active cell as it was.
        this.ranges.clear();
        for (int i = 0; i < ranges.length; i++)
            this.ranges.add(ranges[i]);
        activeIndex = 0;
        if (!containsCell(activeRow, activeColumn) && ranges.length > 0)
            setActiveCell(ranges[0].getFirstRow(), ranges[0].getFirstColumn());
        else
            setActiveCell(activeRow, activeColumn);
    }

    public CellRange[] toArray() {
        return (CellRange[]) ranges.toArray(new CellRange[ranges.size()]);
    }

    /**
     * The copy gets a list of its own, filled with clones of each range, so adding or removing
     * ranges on one leaves the other unchanged.
     */
    public Object clone() {
        RangeList ret = (RangeList) super.clone();
        ret.ranges = new java.util.ArrayList();
        for (int i = 0, n = size(); i < n; i++)
            ret.ranges.add(get(i).clone());
        return ret;
    }

    /**
     * Compares the ranges in order and the active cell, but not activeIndex or sheetIndex;
     * hashCode uses only the ranges, so equal lists hash alike.
     */
    public boolean equals(Object other) {
        if (!(other instanceof RangeList))
            return false;
        RangeList r = (RangeList) other;
        return ranges.equals(r.ranges) && activeRow == r.activeRow && activeColumn == r.activeColumn;
    }

    public int hashCode() {
        return ranges.hashCode();
    }

    public RangeList(int startRow, int startColumn, int endRow, int endColumn) {
        this();
        setRange(startRow, startColumn, endRow, endColumn);
    }

    /** Leaves the single cell given. */
    public void collapseTo(int row, int column) {
        setRange(row, column, row, column);
    }

    /**
     * The active cell given here is not checked against the new range.
     */
    public void reset(int activeRow, int activeColumn, int startRow, int startColumn, int endRow, int endColumn) {
        ranges.clear();
        ranges.add(new CellRange(sheetIndex, startRow, startColumn, endRow, endColumn));
        activeIndex = 0;
        this.activeRow = activeRow;
        this.activeColumn = activeColumn;
    }

    void setActiveIndex(int index) {
        activeIndex = index;
    }

    /**
     * When the last range is removed, activeIndex moves to the new last range, or to 0 once the
     * list is empty.
     */
    public void removeRange(int index) {
        ranges.remove(index);
        if (activeIndex >= ranges.size())
            activeIndex = Math.max(0, ranges.size() - 1);
    }

    /** True when every range is whole columns. */
    public boolean isColumnSelection() {
        // An empty list counts as neither a column nor a row selection.
        if (size() == 0)
            return false;
        for (int i = 0, n = size(); i < n; i++) {
            if (!get(i).spansAllRows())
                return false;
        }
        return true;
    }

    /** True when every range is whole rows. */
    public boolean isRowSelection() {
        if (size() == 0)
            return false;
        for (int i = 0, n = size(); i < n; i++) {
            if (!get(i).spansAllColumns())
                return false;
        }
        return true;
    }

    public void setActiveRow(int row) {
        setActiveCell(row, activeColumn);
    }

    public void setActiveColumn(int column) {
        setActiveCell(activeRow, column);
    }

    /**
     * The anchor is the active cell; no separate anchor is kept.
     */
    public int getAnchorRow() {
        return activeRow;
    }

    public int getAnchorColumn() {
        return activeColumn;
    }

    public boolean containsRow(int row) {
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).containsRow(row))
                return true;
        }
        return false;
    }

    public com.tf.cvcalc.doc.CellRange[] getRanges() {
        return toArray();
    }

    public boolean isWholeRows() {
        return isRowSelection();
    }

    public int getFirstRow() {
        // An empty list answers 0; otherwise the smallest first row over all ranges.
        int ret = size() == 0 ? 0 : Integer.MAX_VALUE;
        for (int i = 0, n = size(); i < n; i++)
            ret = Math.min(ret, get(i).getFirstRow());
        return ret;
    }

    public int getLastRow() {
        // Starting at 0 makes an empty list answer 0, like getFirstRow.
        int ret = 0;
        for (int i = 0, n = size(); i < n; i++)
            ret = Math.max(ret, get(i).getLastRow());
        return ret;
    }

    public boolean includesRow(int row) {
        return containsRow(row);
    }

    public boolean isWholeSheet() {
        // True when any one range is the entire sheet, even alongside other ranges.
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).isEntireSheet())
                return true;
        }
        return false;
    }

    /** True when a whole-row range holds the row. */
    public boolean containsWholeRow(int row) {
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).spansAllColumns() && get(i).containsRow(row))
                return true;
        }
        return false;
    }

    public boolean containsColumn(int col) {
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).containsColumn(col))
                return true;
        }
        return false;
    }

    public boolean intersectsColumn(int col) {
        return containsColumn(col);
    }

    public boolean isSingleRange() {
        return size() == 1;
    }

    public int getFirstColumn() {
        // The empty case answers 0, like the row bounds.
        return size() == 0 ? 0 : getFirstCol();
    }

    public int getLastColumn() {
        return size() == 0 ? 0 : getLastCol();
    }

    public boolean isAllSelected() {
        return isWholeSheet();
    }

    /** True when a whole-column range holds the column. */
    public boolean containsFullColumn(int col) {
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).spansAllRows() && get(i).containsColumn(col))
                return true;
        }
        return false;
    }

    public int getColumn() {
        return activeColumn;
    }

    public int getRow() {
        return activeRow;
    }

    /** Several ranges side by side in one band of rows. */
    public boolean isRowOriented() {
        // Each range is compared with the first. A single range passes the loop but fails the
        // final size check. A1:A3 with C1:C3 answers true, and A1:A3 with C1:C4 answers false.
        for (int i = 1; i < size(); i++)
            if (get(i).getFirstRow() != get(0).getFirstRow() || get(i).getLastRow() != get(0).getLastRow())
                return false;
        return size() > 1;
    }

    public int getCount() {
        return size();
    }

    public void add(com.tf.cvcalc.doc.CellRange range) {
        addRange(range);
    }

    public boolean isWholeColumns() {
        return isColumnSelection();
    }

    public boolean isSingleCell() {
        // Needs exactly one range, so two one-cell ranges answer false.
        return size() == 1 && get(0).isSingleCell();
    }

    public int getActiveCol() {
        return getActiveColumn();
    }

    public boolean containsCell(int row, int column) {
        for (int i = 0, n = size(); i < n; i++) {
            if (get(i).contains(row, column))
                return true;
        }
        return false;
    }

    public boolean containsFullRow(int row) {
        return containsWholeRow(row);
    }
}
