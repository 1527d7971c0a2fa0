package com.tf.calc.view.action;

public class HideSheetAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final HideSheetAction INSTANCE = new HideSheetAction();
}
