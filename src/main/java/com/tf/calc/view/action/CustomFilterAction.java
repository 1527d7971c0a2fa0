package com.tf.calc.view.action;

public class CustomFilterAction extends CalcViewAction {
    public static final CustomFilterAction INSTANCE = new CustomFilterAction();

    private CustomFilterAction() {
        super("data/filter/custom");
    }
}
