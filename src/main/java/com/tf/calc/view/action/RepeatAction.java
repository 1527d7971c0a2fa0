package com.tf.calc.view.action;

public class RepeatAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final RepeatAction INSTANCE = new RepeatAction();
}
