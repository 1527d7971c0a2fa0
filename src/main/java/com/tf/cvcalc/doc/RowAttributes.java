/*
 * Reads and writes a Row's hidden and custom-height flags on the row itself, so RowInfo and
 * RowFormat see the changes at once.
 */
package com.tf.cvcalc.doc;

public class RowAttributes {
    private final Row row;

    RowAttributes(Row row) {
        this.row = row;
    }

    public boolean isHidden() {
        return row.hidden;
    }

    public void setHidden(boolean hidden) {
        row.hidden = hidden;
    }

    public void setHeightCustomized(boolean customized) {
        row.heightCustomized = customized;
    }
}
