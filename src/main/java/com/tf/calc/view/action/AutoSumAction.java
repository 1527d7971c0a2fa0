package com.tf.calc.view.action;

public class AutoSumAction extends CalcViewAction {
    public static final AutoSumAction INSTANCE = new AutoSumAction();

    private AutoSumAction() {
        super("insert/autosum");
    }
}
