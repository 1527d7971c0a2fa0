package com.tf.calc.view.action;

public class NewDocumentAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final NewDocumentAction INSTANCE = new NewDocumentAction();
}
