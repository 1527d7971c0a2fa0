package com.tf.calc.view.action;

public class GroupAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final GroupAction INSTANCE = new GroupAction();
}
