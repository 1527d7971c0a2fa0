package com.tf.calc.view;

/** Collects one recalculation's changes on a sheet; the engine recalculates the whole book, so it holds only the sheet. */
public class RecalcMonitor {
    private final com.tf.calc.doc.CalcSheet sheet;

    public RecalcMonitor(com.tf.calc.doc.CalcSheet sheet) {
        this.sheet = sheet;
    }
}
