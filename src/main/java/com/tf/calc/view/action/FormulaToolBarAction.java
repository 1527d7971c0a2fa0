package com.tf.calc.view.action;

public class FormulaToolBarAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FormulaToolBarAction INSTANCE = new FormulaToolBarAction();
}
