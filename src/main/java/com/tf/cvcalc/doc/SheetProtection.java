package com.tf.cvcalc.doc;

public class SheetProtection {
    public boolean isProtected() {
        // pending
        return false;
    }

    public com.tf.cvcalc.doc.ColumnLocks getColumnLocks() {
        // pending
        return null;
    }
}
