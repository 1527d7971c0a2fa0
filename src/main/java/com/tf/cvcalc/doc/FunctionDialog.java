package com.tf.cvcalc.doc;

/** A function dialog open over a book; none is made here (Book.getFunctionDialog). */
public class FunctionDialog {
    private boolean active;

    public boolean isActive() {
        return active;
    }
}
