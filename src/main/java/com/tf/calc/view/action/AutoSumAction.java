package com.tf.calc.view.action;

public class AutoSumAction extends CalcViewAction {
    public static final AutoSumAction INSTANCE = new AutoSumAction();

    private AutoSumAction() {
        super("insert/autosum");
    }

    /** A SUM over the numbers next to the active cell goes into the cell's editor. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        view.getActiveSheetView().commitFormula();
    }
}
