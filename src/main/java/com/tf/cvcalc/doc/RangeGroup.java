package com.tf.cvcalc.doc;

public class RangeGroup extends com.tf.cvcalc.doc.CellRangeList {
    protected RangeGroup() {
    }

    public com.tf.cvcalc.doc.CellRange getRange(int index) {
        // pending
        return null;
    }

    public int getRangeCount() {
        // pending
        return 0;
    }

    public int getRowSpan() {
        // pending
        return 0;
    }

    public int getColumnSpan() {
        // pending
        return 0;
    }

    public RangeGroup(com.tf.cvcalc.doc.Sheet sheet, int firstCol, int firstRow, int lastCol, int lastRow) {
        // pending
    }

    public RangeGroup(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellRange[] ranges) {
        // pending
    }

    public int getFirstRow() {
        // pending
        return 0;
    }

    public int getFirstCol() {
        // pending
        return 0;
    }

    public int getLastCol() {
        // pending
        return 0;
    }

    public int getLastRow() {
        // pending
        return 0;
    }

    public com.tf.cvcalc.doc.Sheet getSheet() {
        // pending
        return null;
    }

    public void addRange(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }

    public void setMultiple(boolean multiple) {
        // pending
    }
}
