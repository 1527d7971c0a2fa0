package com.tf.calc.doc.event;

/** A change of a sheet's cells: its type, the cells changed and, for moves, where they went. */
public class SheetChangeEvent extends java.util.EventObject {
    /** The cells, empty before, got a formula (undone by clearing them). */
    public static final int FORMULA_ADDED = 1;

    private final int type, firstRow, firstColumn, lastRow, lastColumn, targetRow, targetColumn, flags;

    public SheetChangeEvent(Object source, int type, int firstRow, int firstColumn, int lastRow, int lastColumn, int targetRow, int targetColumn, int flags) {
        super(source);
        this.type = type;
        this.firstRow = firstRow;
        this.firstColumn = firstColumn;
        this.lastRow = lastRow;
        this.lastColumn = lastColumn;
        this.targetRow = targetRow;
        this.targetColumn = targetColumn;
        this.flags = flags;
    }

    public int getType() {
        return type;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public int getFirstColumn() {
        return firstColumn;
    }

    public int getLastRow() {
        return lastRow;
    }

    public int getLastColumn() {
        return lastColumn;
    }

    /** Where moved cells went; -1 for other changes. */
    public int getTargetRow() {
        return targetRow;
    }

    public int getTargetColumn() {
        return targetColumn;
    }

    public int getFlags() {
        return flags;
    }
}
