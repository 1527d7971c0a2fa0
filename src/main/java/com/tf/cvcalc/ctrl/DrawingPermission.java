package com.tf.cvcalc.ctrl;

public class DrawingPermission {
    public static final DrawingPermission INSTANCE = new DrawingPermission();

    public boolean isAllowed() {
        // pending
        return false;
    }
}
