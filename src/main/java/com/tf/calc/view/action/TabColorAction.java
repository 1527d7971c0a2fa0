package com.tf.calc.view.action;

public class TabColorAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final TabColorAction INSTANCE = new TabColorAction();
}
