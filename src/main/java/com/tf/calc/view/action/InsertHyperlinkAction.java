package com.tf.calc.view.action;

public class InsertHyperlinkAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertHyperlinkAction INSTANCE = new InsertHyperlinkAction();
}
