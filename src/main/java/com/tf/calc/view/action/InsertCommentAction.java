package com.tf.calc.view.action;

public class InsertCommentAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertCommentAction INSTANCE = new InsertCommentAction();
}
