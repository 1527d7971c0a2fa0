package com.tf.cvcalc.ctrl;

public class InputController {
    public static InputController instance;

    public boolean isSelectionLocked() {
        // pending
        return false;
    }

    public boolean isMergeCheckEnabled() {
        // pending
        return false;
    }

    public boolean isResizeEnabled() {
        // pending
        return false;
    }
}
