package com.tf.calc.view.action;

public class StandardWidthAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final StandardWidthAction INSTANCE = new StandardWidthAction();
}
