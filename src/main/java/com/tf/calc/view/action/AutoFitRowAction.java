package com.tf.calc.view.action;

public class AutoFitRowAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final AutoFitRowAction INSTANCE = new AutoFitRowAction();
}
