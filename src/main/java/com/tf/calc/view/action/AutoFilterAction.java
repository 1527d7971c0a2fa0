package com.tf.calc.view.action;

public class AutoFilterAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final AutoFilterAction INSTANCE = new AutoFilterAction();
}
