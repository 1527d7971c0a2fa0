/*
 * Delegates to ClearContents.perform in the COMMENTS mode, which removes comments range by range,
 * leaves every stored cell as it is and skips recalculation.
 */
package com.tf.calc.view.action;

/** Deletes the comments of the selected cells. */
public class ClearCommentsAction extends CalcViewAction {
    public static final ClearCommentsAction INSTANCE = new ClearCommentsAction();

    private ClearCommentsAction() {
        super("edit/clear/comment");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        ClearContents.perform(view, sheet, "Clear Comments", ClearContents.COMMENTS);
    }
}
