package com.tf.cvcalc.view;

public class CellCursor {
    public com.tf.cvcalc.base.util.CellContent getContent() {
        // pending
        return null;
    }
}
