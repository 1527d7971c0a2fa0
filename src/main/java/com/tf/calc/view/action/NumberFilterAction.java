package com.tf.calc.view.action;

public class NumberFilterAction extends CalcViewAction {
    public static final NumberFilterAction INSTANCE = new NumberFilterAction();

    private NumberFilterAction() {
        super("data/filter/number");
    }
}
