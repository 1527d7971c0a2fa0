package com.tf.calc.view.action;

public class NameFilterAction extends CalcViewAction {
    public static final NameFilterAction INSTANCE = new NameFilterAction();

    private NameFilterAction() {
        super("data/filter/name");
    }
}
