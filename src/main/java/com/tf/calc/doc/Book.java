package com.tf.calc.doc;

public class Book extends com.tf.calc.doc.CalcBook {
    public Book() {
        // pending
    }

    public void setDefaultStyles(Object styles) {
        // pending
    }

    public com.tf.cvcalc.doc.BookSettings getSettings() {
        // pending
        return null;
    }

    public void initialize() {
        // pending
    }

    public void setUnmodified() {
        // pending
    }

    public com.tf.cvcalc.doc.Sheet getActiveSheet() {
        // pending
        return null;
    }
}
