package com.tf.cvcalc.ctrl;

public class FormatPermission {
    public static final FormatPermission INSTANCE = new FormatPermission();

    public boolean isAllowed() {
        // pending
        return false;
    }
}
