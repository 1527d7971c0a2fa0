package com.tf.cvcalc.doc;

public class CellSelection extends com.tf.cvcalc.doc.RangeList implements java.lang.Cloneable {
    public CellSelection() {
    }

    public CellSelection(int startRow, int startColumn, int endRow, int endColumn) {
        super(startRow, startColumn, endRow, endColumn);
    }

    public int getRow() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }

    public Object clone() {
        // pending
        return null;
    }

    public void setSheetIndex(int index) {
        // pending
    }

    public void setActiveRange(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }

    public com.tf.cvcalc.doc.CellRange getRange(int index) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.CellPosition getActiveCell() {
        // pending
        return null;
    }
}
