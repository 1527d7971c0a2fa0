package com.tf.calc.view.ui;

/** The row header cursors. */
public final class Cursors {
    /** On a row border: resize. */
    public static java.awt.Cursor getRangeCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.N_RESIZE_CURSOR);
    }

    /** On a border next to a hidden row: pull the row out. */
    public static java.awt.Cursor getFillCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.S_RESIZE_CURSOR);
    }
}
