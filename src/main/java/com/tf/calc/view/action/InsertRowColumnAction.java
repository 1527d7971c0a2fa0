/*
 * Inserts whole columns when the active range spans all rows and whole rows otherwise, without a
 * dialog, through InsertCellsAction.shift. instance is an alias of INSTANCE.
 */
package com.tf.calc.view.action;

public class InsertRowColumnAction extends CalcViewAction {
    public static final InsertRowColumnAction INSTANCE = new InsertRowColumnAction();
    public static final InsertRowColumnAction instance = INSTANCE;

    private InsertRowColumnAction() {
        super("insert/rows or columns");
    }

    /** Inserts whole columns when columns are selected, else whole rows. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        // A range spanning everything counts as columns here, while run treats it as rows.
        InsertCellsAction.shift(view, sheet, sheet.getSelection().getActiveRange().spansAllRows() ? InsertCellsAction.COLUMNS : InsertCellsAction.ROWS, true);
    }
}
