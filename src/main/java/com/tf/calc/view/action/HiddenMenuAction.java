package com.tf.calc.view.action;

public class HiddenMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final HiddenMenuAction INSTANCE = new HiddenMenuAction();
}
