package com.tf.calc.view.action;

public class RedoAction extends CalcViewAction {
    public static final RedoAction INSTANCE = new RedoAction();

    private RedoAction() {
        super("edit/redo");
    }
}
