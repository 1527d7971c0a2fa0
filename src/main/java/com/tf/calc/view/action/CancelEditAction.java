package com.tf.calc.view.action;

public class CancelEditAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CancelEditAction INSTANCE = new CancelEditAction();
}
