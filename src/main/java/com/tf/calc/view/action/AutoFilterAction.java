package com.tf.calc.view.action;

public class AutoFilterAction extends CalcViewAction {
    public static final AutoFilterAction INSTANCE = new AutoFilterAction();

    private AutoFilterAction() {
        super("data/autofilter");
    }
}
