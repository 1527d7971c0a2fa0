/*
 * An edit-menu entry that opens the same tab colour dialog by handing the view and sheet to
 * SheetTabColorAction.
 */
package com.tf.calc.view.action;

public class TabColorAction extends CalcViewAction {
    public static final TabColorAction INSTANCE = new TabColorAction();

    private TabColorAction() {
        super("edit/background and tab color");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        SheetTabColorAction.INSTANCE.perform(view, sheet);
    }
}
