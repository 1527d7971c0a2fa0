package com.tf.calc.view.action;

public class ShowCommentsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ShowCommentsAction INSTANCE = new ShowCommentsAction();
}
