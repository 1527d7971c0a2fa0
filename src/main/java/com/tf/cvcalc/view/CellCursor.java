package com.tf.cvcalc.view;

/** Reads the active cell of a view's sheet. */
public class CellCursor {
    private final BookView view;

    public CellCursor(BookView view) {
        this.view = view;
    }

    /** The stored cell at the selection's active cell, or null when it is empty. */
    public com.tf.cvcalc.base.util.CellContent getContent() {
        com.tf.cvcalc.doc.Sheet sheet = view.getSheet();
        return sheet.getStoredCell(sheet.getSelection().getActiveRow(), sheet.getSelection().getActiveColumn());
    }
}
