package com.tf.calc.view.action;

public class RedoAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final RedoAction INSTANCE = new RedoAction();
}
