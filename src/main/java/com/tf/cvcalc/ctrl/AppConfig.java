package com.tf.cvcalc.ctrl;

public class AppConfig {
    public static AppConfig current;

    public boolean isShapeEditMode() {
        // pending
        return false;
    }

    public boolean isProtected() {
        // pending
        return false;
    }

    public boolean isLockIgnored() {
        // pending
        return false;
    }
}
