package com.tf.calc.view.action;

public class ViewMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ViewMenuAction INSTANCE = new ViewMenuAction();
}
