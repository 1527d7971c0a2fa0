package com.tf.calc.view.action;

public class UnhideColumnsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final UnhideColumnsAction INSTANCE = new UnhideColumnsAction();
}
