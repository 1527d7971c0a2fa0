package com.tf.calc.view.action;

public class RecalculateAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final RecalculateAction INSTANCE = new RecalculateAction();
}
