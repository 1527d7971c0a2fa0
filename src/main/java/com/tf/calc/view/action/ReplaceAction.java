package com.tf.calc.view.action;

public class ReplaceAction extends CalcViewAction {
    public static final ReplaceAction INSTANCE = new ReplaceAction();

    private ReplaceAction() {
        super("edit/replace");
    }
}
