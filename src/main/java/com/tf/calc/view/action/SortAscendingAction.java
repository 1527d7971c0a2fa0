package com.tf.calc.view.action;

public class SortAscendingAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SortAscendingAction INSTANCE = new SortAscendingAction();
}
