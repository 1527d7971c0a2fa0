/*
 * Delegates to ClearContents.perform in the FORMATS mode: each stored cell gets format index 0,
 * empty ones are removed, and no recalculation runs.
 */
package com.tf.calc.view.action;

/** Gives the selected cells the default format. */
public class ClearFormatsAction extends CalcViewAction {
    public static final ClearFormatsAction INSTANCE = new ClearFormatsAction();

    private ClearFormatsAction() {
        super("edit/clear/formats");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        ClearContents.perform(view, sheet, "Clear Formats", ClearContents.FORMATS);
    }
}
