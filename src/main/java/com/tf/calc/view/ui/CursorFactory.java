package com.tf.calc.view.ui;

public final class CursorFactory {
    /** The Shift fill handle cursor (mode 3), as SheetDragHandler shows it before a drag. */
    public static java.awt.Cursor getFillIncreaseCursor() {
        return FormulaCursors.getReferenceCursor();
    }
}
