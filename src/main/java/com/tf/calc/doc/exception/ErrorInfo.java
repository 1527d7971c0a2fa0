package com.tf.calc.doc.exception;

/**
 * An error found while calculating: a circular reference, reported with the cell where the
 * circle was closed.
 */
public class ErrorInfo extends java.lang.Exception {
    public static final int CIRCULAR = 1;

    private final int kind;
    private final int sheetIndex;
    private final int row;
    private final int column;
    private boolean local;
    private boolean cellSelect;

    public ErrorInfo(int kind, int sheetIndex, int row, int column) {
        super(kind == CIRCULAR ? "Circular reference" : "Calculation error");
        this.kind = kind;
        this.sheetIndex = sheetIndex;
        this.row = row;
        this.column = column;
    }

    public boolean isCircular() {
        return kind == CIRCULAR;
    }

    public int getSheetIndex() {
        return sheetIndex;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /** The flags of the formula entry that met the error, handed back when it is set again. */
    public void setEntryFlags(boolean local, boolean cellSelect) {
        this.local = local;
        this.cellSelect = cellSelect;
    }

    public boolean isLocal() {
        return local;
    }

    public boolean isCellSelect() {
        return cellSelect;
    }
}
