package com.tf.calc.view.action;

public class AutoSumAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final AutoSumAction INSTANCE = new AutoSumAction();
}
