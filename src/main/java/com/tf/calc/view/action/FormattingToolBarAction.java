package com.tf.calc.view.action;

public class FormattingToolBarAction extends CalcViewAction {
    public static final FormattingToolBarAction INSTANCE = new FormattingToolBarAction();
}
