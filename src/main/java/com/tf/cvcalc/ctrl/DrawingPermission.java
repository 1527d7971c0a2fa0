package com.tf.cvcalc.ctrl;

/** Shapes of the active sheet can be drawn and changed unless the sheet is protected. */
public class DrawingPermission {
    public static final DrawingPermission INSTANCE = new DrawingPermission();

    public boolean isAllowed() {
        return !SheetProtection.current.isEnabled();
    }
}
