/*
 * Like ShowColumnsAction, but passes true as the first flag to HideRowsAction.hide, the same call
 * UnhideRowsAction makes; execute takes any range list.
 */
package com.tf.calc.view.action;

public class ShowRowsAction extends CalcViewAction {
    public static final ShowRowsAction INSTANCE = new ShowRowsAction();

    private ShowRowsAction() {
        super("format/row/show");
    }

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        HideRowsAction.hide(true, ranges, false);
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        execute(sheet.getSelection());
    }
}
