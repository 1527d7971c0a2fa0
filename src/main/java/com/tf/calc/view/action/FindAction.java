package com.tf.calc.view.action;

public class FindAction extends CalcViewAction {
    public static final FindAction INSTANCE = new FindAction();

    private FindAction() {
        super("edit/find");
    }
}
