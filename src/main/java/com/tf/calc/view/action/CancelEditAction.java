package com.tf.calc.view.action;

public class CancelEditAction extends CalcViewAction {
    public static final CancelEditAction INSTANCE = new CancelEditAction();

    private CancelEditAction() {
        super("hidden/cancel edit");
    }
}
