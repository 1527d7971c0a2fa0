package com.tf.calc.view.action;

public class SubtotalAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SubtotalAction INSTANCE = new SubtotalAction();
}
