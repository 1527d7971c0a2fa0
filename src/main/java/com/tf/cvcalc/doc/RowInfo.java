/*
 * A read-only view of a Row's hidden flag, read from the row.
 */
package com.tf.cvcalc.doc;

public class RowInfo {
    private final Row row;

    RowInfo(Row row) {
        this.row = row;
    }

    public boolean isHidden() {
        return row.hidden;
    }
}
