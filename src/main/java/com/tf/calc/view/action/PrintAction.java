package com.tf.calc.view.action;

public class PrintAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PrintAction INSTANCE = new PrintAction();
}
