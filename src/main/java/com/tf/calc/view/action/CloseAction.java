package com.tf.calc.view.action;

public class CloseAction extends CalcViewAction {
    public static final CloseAction INSTANCE = new CloseAction();

    private CloseAction() {
        super("file/close");
    }
}
