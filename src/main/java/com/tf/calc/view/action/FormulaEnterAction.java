package com.tf.calc.view.action;

public class FormulaEnterAction extends CalcViewAction {
    public static final FormulaEnterAction INSTANCE = new FormulaEnterAction();

    private FormulaEnterAction() {
        super("formula/enter");
    }

    /** The formula bar's enter button: the edit is entered and the active cell stays. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        view.commitEdit();
    }
}
