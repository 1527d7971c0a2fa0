/*
 * Calls HideRowsAction.hide with the same flags UnhideColumnsAction uses, on the ranges given to
 * execute or on the selection.
 */
package com.tf.calc.view.action;

public class ShowColumnsAction extends CalcViewAction {
    public static final ShowColumnsAction INSTANCE = new ShowColumnsAction();

    private ShowColumnsAction() {
        super("format/column/show");
    }

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        HideRowsAction.hide(false, ranges, false);
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        execute(sheet.getSelection());
    }
}
