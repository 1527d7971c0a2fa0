package com.tf.calc.view.ui;

public final class Cursors {
    public static java.awt.Cursor getRangeCursor() {
        // pending
        return null;
    }

    public static java.awt.Cursor getFillCursor() {
        // pending
        return null;
    }
}
