/*
 * Hands the selection to ClearContents.perform in the ALL mode, so values, formats and comments
 * all go, recorded as an undo step named Clear.
 */
package com.tf.calc.view.action;

/** Clears the selected cells (Clear All). */
public class ClearAction extends CalcViewAction {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
        super("edit/clear/range");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        ClearContents.perform(view, sheet, "Clear", ClearContents.ALL);
    }
}
