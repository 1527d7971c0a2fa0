package com.tf.calc.view.action;

public class FilterAction extends CalcViewAction {
    public static final FilterAction INSTANCE = new FilterAction();

    private FilterAction() {
        super("data/filter");
    }
}
