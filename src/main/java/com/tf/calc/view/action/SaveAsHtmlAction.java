package com.tf.calc.view.action;

public class SaveAsHtmlAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SaveAsHtmlAction INSTANCE = new SaveAsHtmlAction();
}
