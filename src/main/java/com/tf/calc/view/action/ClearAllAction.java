package com.tf.calc.view.action;

/** Clears the values, formats and comments of the selected cells. */
public class ClearAllAction extends CalcViewAction {
    public static final ClearAllAction INSTANCE = new ClearAllAction();

    private ClearAllAction() {
        super("edit/clear/all");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        ClearContents.perform(view, sheet, "Clear All", ClearContents.ALL);
    }
}
