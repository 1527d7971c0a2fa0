package com.tf.calc.view.action;

public class FindAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FindAction INSTANCE = new FindAction();
}
