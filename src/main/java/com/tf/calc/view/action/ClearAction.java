package com.tf.calc.view.action;

public class ClearAction extends CalcViewAction {
    public static final ClearAction INSTANCE = new ClearAction();

    private ClearAction() {
        super("edit/clear/range");
    }
}
