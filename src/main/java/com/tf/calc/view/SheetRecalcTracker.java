package com.tf.calc.view;

public class SheetRecalcTracker {
    public SheetRecalcTracker(com.tf.calc.doc.CalcSheet sheet) {
        // pending
    }
}
