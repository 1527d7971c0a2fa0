package com.tf.calc.view.ui;

public final class CursorFactory {
    public static java.awt.Cursor getFillIncreaseCursor() {
        // pending
        return null;
    }
}
