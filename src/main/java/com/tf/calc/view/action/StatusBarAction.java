package com.tf.calc.view.action;

public class StatusBarAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final StatusBarAction INSTANCE = new StatusBarAction();
}
