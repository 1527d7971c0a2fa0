/*
 * Holds a sheet and a cell anchor, both set once by the constructor and only read back; neither is
 * checked for null.
 */
package com.tf.cvcalc.doc;

/** A cell anchor on a given sheet. */
public class SheetAnchor {
    private final Sheet sheet;

    private final CellAnchor anchor;

    public SheetAnchor(com.tf.cvcalc.doc.Sheet sheet, com.tf.cvcalc.doc.CellAnchor anchor) {
        this.sheet = sheet;
        this.anchor = anchor;
    }

    public Sheet getSheet() {
        return sheet;
    }

    public CellAnchor getAnchor() {
        return anchor;
    }
}
