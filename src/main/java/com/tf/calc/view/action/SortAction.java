package com.tf.calc.view.action;

public class SortAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SortAction INSTANCE = new SortAction();
}
