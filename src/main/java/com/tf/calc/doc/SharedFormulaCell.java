package com.tf.calc.doc;

public class SharedFormulaCell implements com.tf.cvcalc.base.util.CellContent {
    public Object getFormula() {
        // pending
        return null;
    }

    public Object getOffset() {
        // pending
        return null;
    }
}
