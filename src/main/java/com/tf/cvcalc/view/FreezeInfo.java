/*
 * Reports whether the sheet has frozen rows or frozen columns; either one alone counts as frozen.
 */
package com.tf.cvcalc.view;

/** Whether the sheet's panes are frozen. */
public class FreezeInfo {
    private final com.tf.cvcalc.doc.Sheet sheet;

    public FreezeInfo(com.tf.cvcalc.doc.Sheet sheet) {
        this.sheet = sheet;
    }

    public boolean isFrozen() {
        return sheet.isColumnsFrozen() || sheet.isRowsFrozen();
    }
}
