package com.tf.calc.doc.formula.calculation;

public class FormulaCalculator extends com.tf.calc.doc.formula.calculation.Calculator {
    public FormulaCalculator(com.tf.calc.doc.CalcBook book) {
        super(book);
    }

    public void begin(com.tf.calc.view.RecalcDocument doc) {
        // collectors get nothing to record: the whole book is recalculated
    }

    /** Recalculates after a change of the given ranges; the whole book is recalculated. */
    public void calculate(com.tf.cvcalc.doc.RangeList ranges) throws com.tf.calc.doc.exception.ErrorInfo {
        recalculate();
    }

    public void end(com.tf.calc.view.RecalcDocument doc) {
        // collectors get nothing to record: the whole book is recalculated
    }
}
