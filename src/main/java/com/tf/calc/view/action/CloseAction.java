package com.tf.calc.view.action;

public class CloseAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CloseAction INSTANCE = new CloseAction();
}
