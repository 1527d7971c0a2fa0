package com.tf.cvcalc.ctrl;

public class SheetProtection {
    public static SheetProtection current;

    public boolean canFormatColumns() {
        // pending
        return false;
    }

    public boolean canFormatRows() {
        // pending
        return false;
    }

    public boolean isEnabled() {
        // pending
        return false;
    }

    public boolean canDeleteRows() {
        // pending
        return false;
    }

    public boolean canInsertRows() {
        // pending
        return false;
    }

    public boolean canDeleteColumns() {
        // pending
        return false;
    }

    public boolean canInsertColumns() {
        // pending
        return false;
    }
}
