package com.tf.calc.view.action;

public class SortDescendingAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SortDescendingAction INSTANCE = new SortDescendingAction();
}
