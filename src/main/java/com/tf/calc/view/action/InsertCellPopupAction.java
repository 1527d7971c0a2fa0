/*
 * Popup version of cell insertion; it runs the same asking insert as the menu item, and instance
 * is an alias of INSTANCE.
 */
package com.tf.calc.view.action;

public class InsertCellPopupAction extends CalcViewAction {
    public static final InsertCellPopupAction INSTANCE = new InsertCellPopupAction();
    public static final InsertCellPopupAction instance = INSTANCE;

    private InsertCellPopupAction() {
        super("insert/cell popup");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        InsertCellsAction.run(view, sheet, true, true);
    }
}
