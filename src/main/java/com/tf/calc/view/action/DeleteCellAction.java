/*
 * Deletes cells through InsertCellsAction.run, passing the flags false and true.
 */
package com.tf.calc.view.action;

public class DeleteCellAction extends CalcViewAction {
    public static final DeleteCellAction INSTANCE = new DeleteCellAction();
    /**
     * A lower-case alias of INSTANCE; both names refer to the same object.
     */
    public static final DeleteCellAction instance = INSTANCE;

    private DeleteCellAction() {
        super("DeleteCellAction");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        InsertCellsAction.run(view, sheet, false, true);
    }
}
