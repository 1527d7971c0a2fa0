package com.tf.calc.view.action;

public class RecalculateAction extends CalcViewAction {
    public static final RecalculateAction INSTANCE = new RecalculateAction();

    private RecalculateAction() {
        super("hidden/calculate now");
    }
}
