/*
 * The popup's tab colour item: perform hands the view and sheet straight to SheetTabColorAction,
 * so both items open one dialog.
 */
package com.tf.calc.view.action;

public class SheetTabAction extends CalcViewAction {
    public static final SheetTabAction INSTANCE = new SheetTabAction();

    private SheetTabAction() {
        super("popup/tab color");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        SheetTabColorAction.INSTANCE.perform(view, sheet);
    }
}
