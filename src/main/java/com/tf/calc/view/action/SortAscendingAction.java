package com.tf.calc.view.action;

public class SortAscendingAction extends CalcViewAction {
    public static final SortAscendingAction INSTANCE = new SortAscendingAction();

    private SortAscendingAction() {
        super("data/sort ascending");
    }
}
