package com.tf.calc.view.action;

public class OpenAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final OpenAction INSTANCE = new OpenAction();
}
