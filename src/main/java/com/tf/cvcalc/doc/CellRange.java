/*
 * A rectangle of cells kept as four inclusive bounds plus the inherited sheetIndex, which also
 * acts as a range list holding only itself. Setters store bounds as given with no checks, so
 * callers must keep first <= last themselves. Counts come from last - first + 1. setIntersection,
 * include, moveTo and copyFrom all write their bounds through setRange. Many methods are aliases
 * for the same bounds, such as start/end, row/column and union.
 */
package com.tf.cvcalc.doc;

/** A rectangle of cells; first and last rows and columns are inclusive. */
public class CellRange extends com.tf.cvcalc.doc.RangeGroup implements java.lang.Cloneable {
    /** Last row and column of a sheet. */
    public static final int MAX_ROW = 65535;
    /**
     * With indexes starting at 0, the sheet has 256 columns and, with MAX_ROW, 65536 rows.
     */
    public static final int MAX_COLUMN = 255;

    private int firstRow;
    private int firstColumn;
    private int lastRow;
    private int lastColumn;

    /**
     * Leaves all four bounds at 0, which is the single cell at row 0, column 0.
     */
    public CellRange() {
    }

    public CellRange(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        setRange(firstRow, firstColumn, lastRow, lastColumn);
    }

    // a range is its own single entry

    public int size() {
        return 1;
    }

    /**
     * Returns this range itself, not a copy, so changes to the entry change this range.
     */
    public CellRange get(int index) {
        if (index != 0)
            throw new IndexOutOfBoundsException("index " + index + ", size 1");
        return this;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public int getLastRow() {
        return lastRow;
    }

    public int getFirstColumn() {
        return firstColumn;
    }

    public int getLastColumn() {
        return lastColumn;
    }

    public void setFirstRow(int row) {
        firstRow = row;
    }

    public void setLastRow(int row) {
        lastRow = row;
    }

    public void setFirstColumn(int column) {
        firstColumn = column;
    }

    public void setLastColumn(int column) {
        lastColumn = column;
    }

    public void setRows(int firstRow, int lastRow) {
        setFirstRow(firstRow);
        setLastRow(lastRow);
    }

    public void setColumns(int firstColumn, int lastColumn) {
        setFirstColumn(firstColumn);
        setLastColumn(lastColumn);
    }

    public int getRowCount() {
        // Assumes last >= first: an empty range from setIntersection with rows 5..3 gives 3 - 5 +
        // 1 = -1.
        return getLastRow() - getFirstRow() + 1;
    }

    public int getColumnCount() {
        return getLastColumn() - getFirstColumn() + 1;
    }

    public boolean isEntireSheet() {
        return spansAllColumns() && spansAllRows();
    }

    /** True for whole rows. */
    public boolean spansAllColumns() {
        // The <= and >= tests let bounds beyond the sheet edge count too, so columns 0..300 span
        // all columns just as 0..255 does.
        return getFirstColumn() <= 0 && getLastColumn() >= MAX_COLUMN;
    }

    /** True for whole columns. */
    public boolean spansAllRows() {
        return getFirstRow() <= 0 && getLastRow() >= MAX_ROW;
    }

    public boolean isSingleCell() {
        return getFirstRow() == getLastRow() && getFirstColumn() == getLastColumn();
    }

    public static CellRange[] cloneAll(CellRange[] ranges) {
        // A null array gives null and null entries stay null. Every other range is cloned with
        // clone().
        if (ranges == null)
            return null;
        CellRange[] ret = new CellRange[ranges.length];
        for (int i = 0; i < ranges.length; i++)
            ret[i] = ranges[i] == null ? null : (CellRange) ranges[i].clone();
        return ret;
    }

    public Object clone() {
        try {
            // The class implements Cloneable, so Object.clone copies the bounds and inherited
            // fields without throwing.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }

    public boolean equals(Object other) {
        // Compares only the four bounds, not the sheet index, so the same rectangle on two sheets
        // is equal. hashCode uses the same four values.
        if (!(other instanceof CellRange))
            return false;
        CellRange r = (CellRange) other;
        return r.getFirstRow() == getFirstRow() && r.getFirstColumn() == getFirstColumn()
                && r.getLastRow() == getLastRow() && r.getLastColumn() == getLastColumn();
    }

    public int hashCode() {
        // Rows 1..2 and columns 3..4 give ((1*31+3)*31+2)*31+4 = 32740.
        return ((getFirstRow() * 31 + getFirstColumn()) * 31 + getLastRow()) * 31 + getLastColumn();
    }

    /** Sets this range to the common part of a and b; it is empty (last before first) when they do not meet. */
    public void setIntersection(CellRange a, CellRange b) {
        // Rows 0..5, columns 0..2 with rows 3..9, columns 4..6 gives rows 3..5, columns 4..2,
        // which is empty because the last column comes before the first.
        setRange(Math.max(a.getFirstRow(), b.getFirstRow()), Math.max(a.getFirstColumn(), b.getFirstColumn()),
                Math.min(a.getLastRow(), b.getLastRow()), Math.min(a.getLastColumn(), b.getLastColumn()));
    }

    public boolean contains(int row, int column) {
        return containsRow(row) && containsColumn(column);
    }

    public boolean containsColumn(int column) {
        return getFirstColumn() <= column && column <= getLastColumn();
    }

    public boolean containsRow(int row) {
        return getFirstRow() <= row && row <= getLastRow();
    }

    /** Moves the range, keeping its size, so that it starts at the given cell. */
    public void moveTo(int firstRow, int firstColumn) {
        // Rows 2..4 of column 1 moved to (10, 5) become rows 10..12 of column 5.
        setRange(firstRow, firstColumn, firstRow + getRowCount() - 1, firstColumn + getColumnCount() - 1);
    }

    public void copyFrom(CellRange other) {
        setRange(other.getFirstRow(), other.getFirstColumn(), other.getLastRow(), other.getLastColumn());
        // Unlike setRange, this also copies the sheet index.
        sheetIndex = other.getSheetIndex();
    }

    /** Grows the range to cover other too. */
    public void include(CellRange other) {
        // Takes the bounding box, so the cells between two distant ranges are covered too: rows
        // 0..0 and 5..5 give 0..5.
        setRange(Math.min(getFirstRow(), other.getFirstRow()), Math.min(getFirstColumn(), other.getFirstColumn()),
                Math.max(getLastRow(), other.getLastRow()), Math.max(getLastColumn(), other.getLastColumn()));
    }

    public int getStartRow() {
        return getFirstRow();
    }

    public int getStartColumn() {
        return getFirstColumn();
    }

    public int getEndRow() {
        return getLastRow();
    }

    public int getEndColumn() {
        return getLastColumn();
    }

    public boolean isWholeRow() {
        return spansAllColumns();
    }

    public boolean isWholeColumn() {
        return spansAllRows();
    }

    public boolean intersects(int startRow, int startColumn, int endRow, int endColumn) {
        // Inclusive test: ranges that share only one edge row and column, such as rows 0..2 and
        // 2..4, count as intersecting.
        return getFirstRow() <= endRow && startRow <= getLastRow()
                && getFirstColumn() <= endColumn && startColumn <= getLastColumn();
    }

    public boolean overlaps(com.tf.cvcalc.doc.CellRange other) {
        return intersects(other.getFirstRow(), other.getFirstColumn(), other.getLastRow(), other.getLastColumn());
    }

    public int getRow() {
        return getFirstRow();
    }

    public int getColumn() {
        return getFirstColumn();
    }

    public void union(com.tf.cvcalc.doc.CellRange other) {
        include(other);
    }

    /**
     * The four bounds are set through the other constructor first, then the sheet index.
     */
    public CellRange(int sheetIndex, int firstRow, int firstCol, int lastRow, int lastCol) {
        this(firstRow, firstCol, lastRow, lastCol);
        this.sheetIndex = sheetIndex;
    }

    /** 1 when the range lies in one row (a merged area whose wrapped text sizes its row), else 0. */
    public int getType() {
        // Rows 3..3 give 1, and rows 3..4 give 0.
        return getRowCount() == 1 ? 1 : 0;
    }

    /**
     * Writes the bounds as given, with no order or limit checks.
     */
    public void setRange(int firstRow, int firstCol, int lastRow, int lastCol) {
        this.firstRow = firstRow;
        this.firstColumn = firstCol;
        this.lastRow = lastRow;
        this.lastColumn = lastCol;
    }

    /** The first column of whole columns, else the first row. */
    public int getStart() {
        // Only whole-column ranges report columns here; whole rows and ordinary ranges report
        // rows.
        return isWholeColumn() ? getFirstColumn() : getFirstRow();
    }

    public int getEnd() {
        return isWholeColumn() ? getLastColumn() : getLastRow();
    }

    public int getStartCol() {
        return getFirstColumn();
    }

    public int getEndCol() {
        return getLastColumn();
    }

    public void setStartCol(int column) {
        setFirstColumn(column);
    }

    public void setEndCol(int column) {
        setLastColumn(column);
    }

    public void setStartRow(int row) {
        setFirstRow(row);
    }

    public void setEndRow(int row) {
        setLastRow(row);
    }

    public int getColumnExtent() {
        return getColumnCount();
    }

    public int getRowExtent() {
        return getRowCount();
    }

    /** At least as tall as wide: its series run down the columns, headed by the row above. */
    public boolean isRowBased() {
        // Ties count as row based: a 3 by 3 range returns true.
        return getRowCount() >= getColumnCount();
    }

    public void setSheetIndex(int sheetIndex) {
        this.sheetIndex = sheetIndex;
    }
}
