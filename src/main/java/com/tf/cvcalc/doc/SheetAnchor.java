package com.tf.cvcalc.doc;

public class SheetAnchor {
    public SheetAnchor(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellAnchor anchor) {
        // pending
    }
}
