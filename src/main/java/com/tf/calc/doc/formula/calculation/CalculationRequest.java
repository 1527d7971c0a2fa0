package com.tf.calc.doc.formula.calculation;

public class CalculationRequest {
    public int getSheetIndex() {
        // pending
        return 0;
    }

    public int getStartRow() {
        // pending
        return 0;
    }

    public int getStartCol() {
        // pending
        return 0;
    }

    public int getEndRow() {
        // pending
        return 0;
    }

    public int getEndCol() {
        // pending
        return 0;
    }
}
