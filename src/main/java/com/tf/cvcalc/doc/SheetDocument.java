package com.tf.cvcalc.doc;

public class SheetDocument {
    public com.tf.cvcalc.doc.Book getBook() {
        // pending
        return null;
    }
}
