package com.tf.calc.view.action;

public class InsertMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertMenuAction INSTANCE = new InsertMenuAction();
}
