package com.tf.calc.view.action;

public class ClearContentsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ClearContentsAction INSTANCE = new ClearContentsAction();
}
