package com.tf.calc.doc.formula;

public class FormulaEngine {
    public com.tf.calc.doc.formula.FormulaRenderer getRenderer() {
        // pending
        return null;
    }

    public com.tf.cvcalc.doc.RangeGroup[] getReferences(byte[] formula, int sheetIndex) {
        // pending
        return null;
    }
}
