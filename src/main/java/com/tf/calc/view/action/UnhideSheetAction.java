package com.tf.calc.view.action;

public class UnhideSheetAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final UnhideSheetAction INSTANCE = new UnhideSheetAction();
}
