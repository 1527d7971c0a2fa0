package com.tf.cvcalc.view.edit;

public class Selection {
    public com.tf.cvcalc.doc.CellRange[] getRanges() {
        // pending
        return null;
    }

    public int getMode() {
        // pending
        return 0;
    }

    public int getType() {
        // pending
        return 0;
    }
}
