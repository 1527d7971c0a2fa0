package com.tf.calc.view.action;

public class GoToAction extends CalcViewAction {
    public static final GoToAction INSTANCE = new GoToAction();

    private GoToAction() {
        super("edit/go to");
    }
}
