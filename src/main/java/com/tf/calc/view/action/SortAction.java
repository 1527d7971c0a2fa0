package com.tf.calc.view.action;

public class SortAction extends CalcViewAction {
    public static final SortAction INSTANCE = new SortAction();

    private SortAction() {
        super("data/sort");
    }
}
