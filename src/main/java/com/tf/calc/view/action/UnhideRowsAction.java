/*
 * Passes the selection to HideRowsAction.hide with true, false, the same call ShowRowsAction makes
 * through execute.
 */
package com.tf.calc.view.action;

public class UnhideRowsAction extends CalcViewAction {
    public static final UnhideRowsAction INSTANCE = new UnhideRowsAction();

    private UnhideRowsAction() {
        super("format/row/unhide");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        HideRowsAction.hide(true, sheet.getSelection(), false);
    }
}
