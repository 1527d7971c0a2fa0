package com.tf.calc.doc.formula;

public class FormulaContext {
    public com.tf.calc.doc.formula.FormulaWriter getFormulaWriter() {
        // pending
        return null;
    }
}
