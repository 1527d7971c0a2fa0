package com.tf.calc.view.action;

public class PrintPreviewAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PrintPreviewAction INSTANCE = new PrintPreviewAction();
}
