package com.tf.calc.view.action;

public class AutoFitColumnAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final AutoFitColumnAction INSTANCE = new AutoFitColumnAction();
}
