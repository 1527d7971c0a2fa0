package com.tf.calc.view.action;

public class SubtotalAction extends CalcViewAction {
    public static final SubtotalAction INSTANCE = new SubtotalAction();

    private SubtotalAction() {
        super("data/subtotals");
    }
}
