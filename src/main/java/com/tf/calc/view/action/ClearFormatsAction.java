package com.tf.calc.view.action;

public class ClearFormatsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ClearFormatsAction INSTANCE = new ClearFormatsAction();
}
