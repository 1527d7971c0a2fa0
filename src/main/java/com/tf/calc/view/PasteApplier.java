package com.tf.calc.view;

public class PasteApplier {
    public PasteApplier(com.tf.calc.doc.CalcBook book, com.tf.cvcalc.view.CellMeasurer viewContext) {
        // pending
    }

    public void apply(com.tf.cvcalc.doc.RangeGroup target) {
        // pending
    }
}
