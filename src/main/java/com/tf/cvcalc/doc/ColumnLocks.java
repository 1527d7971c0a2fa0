package com.tf.cvcalc.doc;

public class ColumnLocks {
    /** The sheet keeps no column locks (see SheetPermission): every column stays selectable. */
    public boolean isLocked(int column) {
        return false;
    }
}
