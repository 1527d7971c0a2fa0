package com.tf.cvcalc.doc;

public class RangeList extends com.tf.cvcalc.doc.CellRange implements java.lang.Cloneable {
    public RangeList() {
        // pending
    }

    public RangeList(CellRange range) {
        // pending
    }

    public RangeList(int sheetIndex, CellRange range) {
        // pending
    }

    public void setRange(int firstRow, int firstColumn, int lastRow, int lastColumn) {
        // pending
    }

    public int size() {
        // pending
        return 0;
    }

    public CellRange get(int index) {
        // pending
        return null;
    }

    public int getRangeCount() {
        // pending
        return 0;
    }

    public int getActiveRow() {
        // pending
        return 0;
    }

    public int getActiveColumn() {
        // pending
        return 0;
    }

    public CellRange getActiveRange() {
        // pending
        return null;
    }

    public void setActiveCell(int row, int column) {
        // pending
    }

    public void setRanges(CellRange[] ranges) {
        // pending
    }

    public CellRange[] toArray() {
        // pending
        return null;
    }

    public Object clone() {
        // pending
        return null;
    }

    public RangeList(int startRow, int startColumn, int endRow, int endColumn) {
        // pending
    }

    public com.tf.cvcalc.doc.CellRange getRange(int index) {
        // pending
        return null;
    }

    public void collapseTo(int row, int column) {
        // pending
    }

    public void reset(int activeRow, int activeColumn, int startRow, int startColumn, int endRow, int endColumn) {
        // pending
    }

    public void removeRange(int index) {
        // pending
    }

    public void addRange(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }

    public boolean isColumnSelection() {
        // pending
        return false;
    }

    public boolean isRowSelection() {
        // pending
        return false;
    }

    public void setActiveRow(int row) {
        // pending
    }

    public void setActiveColumn(int column) {
        // pending
    }

    public int getAnchorRow() {
        // pending
        return 0;
    }

    public int getAnchorColumn() {
        // pending
        return 0;
    }

    public boolean containsRow(int row) {
        // pending
        return false;
    }

    public com.tf.cvcalc.doc.CellRange[] getRanges() {
        // pending
        return null;
    }

    public boolean isWholeRows() {
        // pending
        return false;
    }

    public int getFirstRow() {
        // pending
        return 0;
    }

    public int getLastRow() {
        // pending
        return 0;
    }

    public boolean includesRow(int row) {
        // pending
        return false;
    }

    public boolean isWholeSheet() {
        // pending
        return false;
    }

    public boolean containsWholeRow(int row) {
        // pending
        return false;
    }

    public boolean containsColumn(int col) {
        // pending
        return false;
    }

    public boolean intersectsColumn(int col) {
        // pending
        return false;
    }

    public boolean isSingleRange() {
        // pending
        return false;
    }

    public int getFirstColumn() {
        // pending
        return 0;
    }

    public int getLastColumn() {
        // pending
        return 0;
    }

    public boolean isAllSelected() {
        // pending
        return false;
    }

    public boolean containsFullColumn(int col) {
        // pending
        return false;
    }

    public int getSheetIndex() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }

    public int getRow() {
        // pending
        return 0;
    }

    public boolean isRowOriented() {
        // pending
        return false;
    }

    public int getCount() {
        // pending
        return 0;
    }

    public void add(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }

    public boolean isWholeColumns() {
        // pending
        return false;
    }

    public boolean isSingleCell() {
        // pending
        return false;
    }

    public int getActiveCol() {
        // pending
        return 0;
    }

    public boolean containsCell(int row, int column) {
        // pending
        return false;
    }

    public boolean containsFullRow(int row) {
        // pending
        return false;
    }
}
