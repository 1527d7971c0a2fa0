package com.tf.cvcalc.doc;

public class CellRange extends com.tf.cvcalc.doc.RangeGroup implements java.lang.Cloneable {
    public CellRange() {
        // pending
    }

    public CellRange(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        // pending
    }

    public int getFirstRow() {
        // pending
        return 0;
    }

    public int getLastRow() {
        // pending
        return 0;
    }

    public int getFirstColumn() {
        // pending
        return 0;
    }

    public int getLastColumn() {
        // pending
        return 0;
    }

    public void setFirstRow(int row) {
        // pending
    }

    public void setLastRow(int row) {
        // pending
    }

    public void setFirstColumn(int column) {
        // pending
    }

    public void setLastColumn(int column) {
        // pending
    }

    public void setRows(int firstRow, int lastRow) {
        // pending
    }

    public void setColumns(int firstColumn, int lastColumn) {
        // pending
    }

    public int getRowCount() {
        // pending
        return 0;
    }

    public int getColumnCount() {
        // pending
        return 0;
    }

    public boolean isEntireSheet() {
        // pending
        return false;
    }

    public boolean spansAllColumns() {
        // pending
        return false;
    }

    public boolean spansAllRows() {
        // pending
        return false;
    }

    public boolean isSingleCell() {
        // pending
        return false;
    }

    public static CellRange[] cloneAll(CellRange[] ranges) {
        // pending
        return null;
    }

    public Object clone() {
        // pending
        return null;
    }

    public boolean equals(Object other) {
        // pending
        return false;
    }

    public void setIntersection(CellRange a, CellRange b) {
        // pending
    }

    public boolean contains(int row, int column) {
        // pending
        return false;
    }

    public boolean containsColumn(int column) {
        // pending
        return false;
    }

    public boolean containsRow(int row) {
        // pending
        return false;
    }

    public void moveTo(int firstRow, int firstColumn) {
        // pending
    }

    public void copyFrom(CellRange other) {
        // pending
    }

    public void include(CellRange other) {
        // pending
    }

    public int getStartRow() {
        // pending
        return 0;
    }

    public int getStartColumn() {
        // pending
        return 0;
    }

    public int getEndRow() {
        // pending
        return 0;
    }

    public int getEndColumn() {
        // pending
        return 0;
    }

    public boolean isWholeRow() {
        // pending
        return false;
    }

    public boolean isWholeColumn() {
        // pending
        return false;
    }

    public boolean intersects(int startRow, int startColumn, int endRow, int endColumn) {
        // pending
        return false;
    }

    public boolean overlaps(com.tf.cvcalc.doc.CellRange other) {
        // pending
        return false;
    }

    public int getRow() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }

    public void union(com.tf.cvcalc.doc.CellRange other) {
        // pending
    }

    public CellRange(int sheetIndex, int firstRow, int firstCol, int lastRow, int lastCol) {
        // pending
    }

    public int getType() {
        // pending
        return 0;
    }

    public void setRange(int firstRow, int firstCol, int lastRow, int lastCol) {
        // pending
    }

    public int getStart() {
        // pending
        return 0;
    }

    public int getEnd() {
        // pending
        return 0;
    }

    public int getStartCol() {
        // pending
        return 0;
    }

    public int getEndCol() {
        // pending
        return 0;
    }

    public void setStartCol(int column) {
        // pending
    }

    public void setEndCol(int column) {
        // pending
    }

    public void setStartRow(int row) {
        // pending
    }

    public void setEndRow(int row) {
        // pending
    }

    public int getColumnExtent() {
        // pending
        return 0;
    }

    public int getRowExtent() {
        // pending
        return 0;
    }

    public boolean isRowBased() {
        // pending
        return false;
    }

    public void setSheetIndex(int sheetIndex) {
        // pending
    }
}
