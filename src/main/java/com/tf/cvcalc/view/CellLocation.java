package com.tf.cvcalc.view;

/** Where a mouse event fell in a pane: on a cell of the sheet or not. */
public class CellLocation {
    private final boolean cellArea;

    public CellLocation(boolean cellArea) {
        this.cellArea = cellArea;
    }

    public boolean isCellArea() {
        return cellArea;
    }
}
