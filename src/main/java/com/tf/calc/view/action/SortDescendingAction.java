package com.tf.calc.view.action;

/** Sorts the list by the active cell's column, descending. */
public class SortDescendingAction extends CalcViewAction {
    public static final SortDescendingAction INSTANCE = new SortDescendingAction();

    private SortDescendingAction() {
        super("data/sort descending");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        SortAction.sortByActiveColumn(sheet, false);
    }
}
