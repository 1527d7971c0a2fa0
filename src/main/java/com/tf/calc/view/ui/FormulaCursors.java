package com.tf.calc.view.ui;

/** Cursors of a Shift fill handle drag (insert or delete cells), by the axis it runs along. */
public final class FormulaCursors {
    public static java.awt.Cursor getReferenceCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.N_RESIZE_CURSOR);
    }

    public static java.awt.Cursor getColumnReferenceCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.E_RESIZE_CURSOR);
    }

    public static java.awt.Cursor getRowMoveCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.S_RESIZE_CURSOR);
    }

    public static java.awt.Cursor getColumnMoveCursor() {
        return java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.W_RESIZE_CURSOR);
    }
}
