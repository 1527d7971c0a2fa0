package com.tf.calc.view.action;

public class InsertTextBoxAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertTextBoxAction INSTANCE = new InsertTextBoxAction();
}
