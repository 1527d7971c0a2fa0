/*
 * Menu item for inserting cells: it runs the shared insert and asks how to shift unless whole rows
 * or columns are selected.
 */
package com.tf.calc.view.action;

public class InsertCellAction extends CalcViewAction {
    public static final InsertCellAction INSTANCE = new InsertCellAction();
    public static final InsertCellAction instance = INSTANCE;

    private InsertCellAction() {
        super("insert/cell");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        InsertCellsAction.run(view, sheet, true, true);
    }
}
