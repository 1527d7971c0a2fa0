package com.tf.calc.doc;

/** Cells of a sheet shifted from a cell on: the kind of shift (RangeMoveEditor's types) and the cell. */
public class SheetChange {
    private final int changeType, row, column;

    public SheetChange(int changeType, int row, int column) {
        this.changeType = changeType;
        this.row = row;
        this.column = column;
    }

    public int getChangeType() {
        return changeType;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
