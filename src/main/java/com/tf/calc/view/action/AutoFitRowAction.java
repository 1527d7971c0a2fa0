package com.tf.calc.view.action;

public class AutoFitRowAction extends CalcViewAction {
    public static final AutoFitRowAction INSTANCE = new AutoFitRowAction();

    private AutoFitRowAction() {
        super("format/row/autofit");
    }
}
