package com.tf.cvcalc.doc;

/** A sheet as the document a view edits; every Sheet is one. */
public abstract class SheetDocument {
    public abstract com.tf.cvcalc.doc.Book getBook();
}
