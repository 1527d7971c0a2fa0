package com.tf.calc.view.action;

public class FormattingToolBarAction extends CalcViewAction {
    public static final FormattingToolBarAction INSTANCE = new FormattingToolBarAction();

    private FormattingToolBarAction() {
        super("view/formatting toolbar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }
}
