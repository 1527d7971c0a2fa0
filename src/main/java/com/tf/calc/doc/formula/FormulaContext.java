package com.tf.calc.doc.formula;

/** What a formula is written and read against: the book's engine and its sheet names. */
public class FormulaContext {
    private final FormulaWriter writer;

    public FormulaContext(FormulaEngine engine) {
        this.writer = new FormulaWriter(engine);
    }

    public com.tf.calc.doc.formula.FormulaWriter getFormulaWriter() {
        return writer;
    }
}
