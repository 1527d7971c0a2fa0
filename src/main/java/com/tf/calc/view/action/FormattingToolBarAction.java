package com.tf.calc.view.action;

public class FormattingToolBarAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FormattingToolBarAction INSTANCE = new FormattingToolBarAction();
}
