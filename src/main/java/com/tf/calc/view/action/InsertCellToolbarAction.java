package com.tf.calc.view.action;

public class InsertCellToolbarAction extends CalcViewAction {
    public static final InsertCellToolbarAction INSTANCE = new InsertCellToolbarAction();
    public static final InsertCellToolbarAction instance = INSTANCE;

    private InsertCellToolbarAction() {
        super("insert/cell toolbar");
    }

    /** Inserts without asking: whole rows or columns as selected, else cells moving down. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        InsertCellsAction.run(view, sheet, true, false);
    }
}
