package com.tf.cvcalc.doc;

/** A name defined in a book for a range or a formula. */
public class DefinedName {
    private String name;

    public DefinedName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
