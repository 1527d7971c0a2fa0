package com.tf.cvcalc.view.edit;

/** The ranges a SelectionEditor edits, with their mode and selection type. */
public class Selection {
    protected com.tf.cvcalc.doc.CellRange[] ranges;

    protected int mode;

    protected int type;

    public com.tf.cvcalc.doc.CellRange[] getRanges() {
        return ranges;
    }

    public int getMode() {
        return mode;
    }

    public int getType() {
        return type;
    }
}
