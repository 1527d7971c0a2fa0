/*
 * An immutable row and column pair; CellSelection returns its active cell as one.
 */
package com.tf.cvcalc.doc;

public class CellPosition {
    private final int row;
    private final int column;

    public CellPosition(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
