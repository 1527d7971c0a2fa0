package com.tf.calc.view.action;

public class AutoFitAction extends CalcViewAction {
    public static final AutoFitAction INSTANCE = new AutoFitAction();

    private AutoFitAction() {
        super("format/autofit");
    }
}
