package com.tf.calc.doc.formula.calculation;

public class FormulaCalculator extends com.tf.calc.doc.formula.calculation.Calculator {
    public void begin(com.tf.calc.view.RecalcDocument doc) {
        // pending
    }

    public void calculate(com.tf.cvcalc.doc.RangeList ranges) throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public void end(com.tf.calc.view.RecalcDocument doc) {
        // pending
    }
}
