package com.tf.calc.view.action;

public class ProtectSheetAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ProtectSheetAction INSTANCE = new ProtectSheetAction();
}
