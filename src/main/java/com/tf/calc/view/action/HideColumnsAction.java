/*
 * Hides the columns of the given ranges, or of the active sheet's selection, by handing them to
 * HideRowsAction.hide with the column flag, so it becomes one undoable edit.
 */
package com.tf.calc.view.action;

public class HideColumnsAction extends CalcViewAction {
    public static final HideColumnsAction INSTANCE = new HideColumnsAction();

    private HideColumnsAction() {
        super("format/column/hide");
    }

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        HideRowsAction.hide(false, ranges, true);
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        execute(sheet.getSelection());
    }
}
