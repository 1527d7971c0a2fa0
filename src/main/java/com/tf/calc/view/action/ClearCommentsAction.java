package com.tf.calc.view.action;

public class ClearCommentsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ClearCommentsAction INSTANCE = new ClearCommentsAction();
}
