package com.tf.calc.view.action;

public class ClearMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ClearMenuAction INSTANCE = new ClearMenuAction();
}
