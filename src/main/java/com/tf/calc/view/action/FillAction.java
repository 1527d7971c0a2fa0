package com.tf.calc.view.action;

public class FillAction extends CalcViewAction {
    public static final FillAction INSTANCE = new FillAction();

    private FillAction() {
        super("edit/fill");
    }
}
