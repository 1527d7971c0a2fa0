package com.tf.calc.doc.formula;

public class FormulaRenderer {
    public String render(byte[] formula, com.tf.calc.doc.formula.FormulaContext context) {
        // pending
        return null;
    }
}
