package com.tf.cvcalc.ctrl;

/** Column header input of the active sheet: a protected sheet takes no column resizing. */
public class SheetPermission {
    public static SheetPermission instance = new SheetPermission();

    /** No setting locks the selection of a standalone book. */
    public boolean isSelectionLocked() {
        return false;
    }

    /** Locked columns stay selectable: the sheet keeps no column locks. */
    public boolean isLockedSelectionLimited() {
        return false;
    }

    public boolean isResizeAllowed() {
        return SheetProtection.current.canFormatColumns();
    }
}
