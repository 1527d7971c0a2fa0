package com.tf.calc.view.action;

public class AutoFitColumnAction extends CalcViewAction {
    public static final AutoFitColumnAction INSTANCE = new AutoFitColumnAction();

    private AutoFitColumnAction() {
        super("format/column/autofit selection");
    }
}
