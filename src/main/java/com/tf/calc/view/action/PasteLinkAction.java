package com.tf.calc.view.action;

public class PasteLinkAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteLinkAction INSTANCE = new PasteLinkAction();
}
