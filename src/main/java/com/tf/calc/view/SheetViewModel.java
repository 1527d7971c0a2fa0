package com.tf.calc.view;

public class SheetViewModel {
    /** The book the view shows. */
    public com.tf.calc.doc.CalcBook getDocument() {
        // pending
        return null;
    }
}
