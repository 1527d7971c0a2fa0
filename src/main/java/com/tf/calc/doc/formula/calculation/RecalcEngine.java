package com.tf.calc.doc.formula.calculation;

public class RecalcEngine {
    public void addMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // pending
    }

    public void recalculate(com.tf.cvcalc.doc.RangeList ranges) throws com.tf.calc.doc.exception.ErrorInfo {
        // pending
    }

    public void removeMonitor(com.tf.calc.view.RecalcMonitor monitor) {
        // pending
    }
}
