package com.tf.calc.view.action;

public class FormulaEnterAction extends CalcViewAction {
    public static final FormulaEnterAction INSTANCE = new FormulaEnterAction();

    private FormulaEnterAction() {
        super("formula/enter");
    }
}
