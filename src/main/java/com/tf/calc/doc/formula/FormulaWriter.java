package com.tf.calc.doc.formula;

public class FormulaWriter {
    public String write(Object formula, Object offset) {
        // pending
        return null;
    }
}
