package com.tf.calc.view.action;

public class NewAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final NewAction INSTANCE = new NewAction();
}
