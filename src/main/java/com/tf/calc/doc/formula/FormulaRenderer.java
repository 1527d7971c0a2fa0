package com.tf.calc.doc.formula;

/** Writes a compiled formula back as the text the user sees, with its leading "=". */
public class FormulaRenderer {
    private final FormulaEngine engine;

    public FormulaRenderer(FormulaEngine engine) {
        this.engine = engine;
    }

    public String render(byte[] formula, com.tf.calc.doc.formula.FormulaContext context) {
        return engine.render(formula, 0, 0);
    }
}
