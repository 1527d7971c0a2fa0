/*
 * Passes the selection to HideRowsAction.hide with false, false, the same call ShowColumnsAction
 * makes through execute.
 */
package com.tf.calc.view.action;

public class UnhideColumnsAction extends CalcViewAction {
    public static final UnhideColumnsAction INSTANCE = new UnhideColumnsAction();

    private UnhideColumnsAction() {
        super("format/column/unhide");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        HideRowsAction.hide(false, sheet.getSelection(), false);
    }
}
