package com.tf.calc.view.action;

public class FormatMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FormatMenuAction INSTANCE = new FormatMenuAction();
}
