package com.tf.calc.doc.formula;

/**
 * A formula text that cannot be parsed. The position is the line (always 0) and the character
 * offset in the text where the fault was found.
 */
public class FormulaException extends java.lang.Exception {
    private final int row;
    private final int column;

    public FormulaException(String message, int column) {
        super(message);
        this.row = 0;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }
}
