package com.tf.cvcalc.ctrl;

/** Header input of the active sheet: a protected sheet takes no row resizing. */
public class InputController {
    public static InputController instance = new InputController();

    /** No setting locks the selection of a standalone book. */
    public boolean isSelectionLocked() {
        return false;
    }

    /** Rows inside merged cells are selectable: merge checking is off. */
    public boolean isMergeCheckEnabled() {
        return false;
    }

    public boolean isResizeEnabled() {
        return SheetProtection.current.canFormatRows();
    }
}
