package com.tf.calc.doc.formula;

public class FormulaException extends java.lang.Exception {
    public int getRow() {
        // pending
        return 0;
    }

    public int getColumn() {
        // pending
        return 0;
    }
}
