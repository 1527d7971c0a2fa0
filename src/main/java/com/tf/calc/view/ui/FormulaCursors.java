package com.tf.calc.view.ui;

public final class FormulaCursors {
    public static java.awt.Cursor getReferenceCursor() {
        // pending
        return null;
    }

    public static java.awt.Cursor getColumnReferenceCursor() {
        // pending
        return null;
    }

    public static java.awt.Cursor getRowMoveCursor() {
        // pending
        return null;
    }

    public static java.awt.Cursor getColumnMoveCursor() {
        // pending
        return null;
    }
}
