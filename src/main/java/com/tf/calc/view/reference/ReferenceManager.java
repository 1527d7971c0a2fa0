package com.tf.calc.view.reference;

public class ReferenceManager {
    public ReferenceManager(com.tf.calc.view.reference.ReferenceHandler handler) {
        // pending
    }

    public ReferenceManager() {
        // pending
    }

    public com.tf.calc.view.ReferenceInfo[] buildReferences(com.tf.cvcalc.doc.Book book, com.tf.cvcalc.doc.RangeSet ranges) {
        // pending
        return null;
    }

    public void dispose() {
        // pending
    }
}
