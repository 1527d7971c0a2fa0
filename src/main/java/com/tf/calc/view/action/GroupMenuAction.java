package com.tf.calc.view.action;

public class GroupMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final GroupMenuAction INSTANCE = new GroupMenuAction();
}
