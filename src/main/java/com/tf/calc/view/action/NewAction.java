package com.tf.calc.view.action;

public class NewAction extends CalcViewAction {
    public static final NewAction INSTANCE = new NewAction();

    private NewAction() {
        super("file/new");
    }
}
