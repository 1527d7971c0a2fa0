package com.tf.calc.view.action;

public class ProtectWorkbookAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ProtectWorkbookAction INSTANCE = new ProtectWorkbookAction();
}
