/*
 * Deletes whole rows or columns of the selection through InsertCellsAction.shift.
 */
package com.tf.calc.view.action;

public class DeleteRowColumnAction extends CalcViewAction {
    public static final DeleteRowColumnAction INSTANCE = new DeleteRowColumnAction();
    public static final DeleteRowColumnAction instance = INSTANCE;

    private DeleteRowColumnAction() {
        super("edit/delete rows or columns");
    }

    /** Deletes the selected columns when columns are selected, else the rows. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        // Only an active range spanning all rows counts as columns; any other selection, even a
        // single cell, deletes rows.
        InsertCellsAction.shift(view, sheet, sheet.getSelection().getActiveRange().spansAllRows() ? InsertCellsAction.COLUMNS : InsertCellsAction.ROWS, false);
    }
}
