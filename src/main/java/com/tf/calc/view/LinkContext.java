package com.tf.calc.view;

/** Collects one recalculation's changes on a sheet; the engine recalculates the whole book, so it holds only the sheet. */
public class LinkContext {
    private final com.tf.calc.doc.CalcSheet sheet;

    public LinkContext(com.tf.calc.doc.CalcSheet sheet) {
        this.sheet = sheet;
    }
}
