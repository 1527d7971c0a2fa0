package com.tf.calc.view.action;

public class FormulaToolBarAction extends CalcViewAction {
    public static final FormulaToolBarAction INSTANCE = new FormulaToolBarAction();

    private FormulaToolBarAction() {
        super("view/formula bar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }
}
