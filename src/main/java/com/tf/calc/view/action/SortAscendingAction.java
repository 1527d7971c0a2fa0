package com.tf.calc.view.action;

/** Sorts the list by the active cell's column, ascending. */
public class SortAscendingAction extends CalcViewAction {
    public static final SortAscendingAction INSTANCE = new SortAscendingAction();

    private SortAscendingAction() {
        super("data/sort ascending");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        SortAction.sortByActiveColumn(sheet, true);
    }
}
