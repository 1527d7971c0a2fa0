package com.tf.calc.view.action;

public class InsertDateTimeAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertDateTimeAction INSTANCE = new InsertDateTimeAction();
}
