package com.tf.cvcalc.doc;

public class MergedCells {
    public CellRange expandToMerged(CellRange range) {
        // pending
        return null;
    }

    public CellRange[] getMergedIn(CellRange range) {
        // pending
        return null;
    }

    public boolean intersectsMerged(CellRange range) {
        // pending
        return false;
    }

    public com.tf.cvcalc.doc.CellRange getMergeAt(int row, int column) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.CellRange expandToMerges(com.tf.cvcalc.doc.CellRange range) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.CellRange find(int row, int col) {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.CellRange getMergedRange(int row, int col) {
        // pending
        return null;
    }
}
