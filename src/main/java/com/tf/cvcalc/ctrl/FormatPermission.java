package com.tf.cvcalc.ctrl;

/** Cells and shapes of the active sheet can be formatted unless the sheet is protected. */
public class FormatPermission {
    public static final FormatPermission INSTANCE = new FormatPermission();

    public boolean isAllowed() {
        return !SheetProtection.current.isEnabled();
    }
}
