package com.tf.calc.view.action;

public class FormulaToolBarAction extends CalcViewAction {
    public static final FormulaToolBarAction INSTANCE = new FormulaToolBarAction();
}
