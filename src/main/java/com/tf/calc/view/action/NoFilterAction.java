package com.tf.calc.view.action;

public class NoFilterAction extends CalcViewAction {
    public static final NoFilterAction INSTANCE = new NoFilterAction();

    private NoFilterAction() {
        super("data/filter/all");
    }
}
