package com.tf.calc.view.action;

public class InsertPageBreakAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertPageBreakAction INSTANCE = new InsertPageBreakAction();
}
