package com.tf.calc.view.action;

public class SortDescendingAction extends CalcViewAction {
    public static final SortDescendingAction INSTANCE = new SortDescendingAction();

    private SortDescendingAction() {
        super("data/sort descending");
    }
}
