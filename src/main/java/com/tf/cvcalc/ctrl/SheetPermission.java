package com.tf.cvcalc.ctrl;

public class SheetPermission {
    public static SheetPermission instance;

    public boolean isSelectionLocked() {
        // pending
        return false;
    }

    public boolean isLockedSelectionLimited() {
        // pending
        return false;
    }

    public boolean isResizeAllowed() {
        // pending
        return false;
    }
}
