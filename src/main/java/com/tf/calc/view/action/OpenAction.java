package com.tf.calc.view.action;

public class OpenAction extends CalcViewAction {
    public static final OpenAction INSTANCE = new OpenAction();

    private OpenAction() {
        super("file/open");
    }
}
