package com.tf.calc.view.action;

/** Clears the values and formulas of the selected cells; formats stay. */
public class ClearContentsAction extends CalcViewAction {
    public static final ClearContentsAction INSTANCE = new ClearContentsAction();

    private ClearContentsAction() {
        super("edit/clear/contents");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        ClearContents.perform(view, sheet, "Clear Contents", ClearContents.CONTENTS);
    }
}
