package com.tf.cvcalc.doc;

public class CellPosition {
    public CellPosition(int row, int column) {
        // pending
    }

    public int getRow() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }
}
