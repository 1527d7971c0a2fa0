package com.tf.cvcalc.doc;

/** Protection of a sheet (or of a book's structure): on or off, with an optional password. */
public class SheetProtection {
    private boolean on;
    private String password;

    public boolean isProtected() {
        return on;
    }

    /** Turns protection on, keeping the password ("" or null for none). */
    public void protect(String password) {
        on = true;
        this.password = password == null ? "" : password;
    }

    /** Turns protection off when the password matches; answers whether it did. */
    public boolean unprotect(String password) {
        if (on && !this.password.equals(password == null ? "" : password))
            return false;
        on = false;
        return true;
    }

    public boolean hasPassword() {
        return on && password.length() > 0;
    }

    public com.tf.cvcalc.doc.ColumnLocks getColumnLocks() {
        return new ColumnLocks();
    }
}
