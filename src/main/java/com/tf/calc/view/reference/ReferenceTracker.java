package com.tf.calc.view.reference;

public class ReferenceTracker {
    public ReferenceTracker(com.tf.calc.view.CalcSheetView view) {
        // pending
    }

    public void setReferences(com.tf.calc.view.ReferenceInfo[] refs) {
        // pending
    }

    public void setFormulaText(String text) {
        // pending
    }
}
