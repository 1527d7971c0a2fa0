package com.tf.calc.view;

/** Collects one recalculation's changes on a sheet; the engine recalculates the whole book, so it holds only the sheet. */
public class SheetRecalcTracker {
    private final com.tf.calc.doc.CalcSheet sheet;

    public SheetRecalcTracker(com.tf.calc.doc.CalcSheet sheet) {
        this.sheet = sheet;
    }
}
