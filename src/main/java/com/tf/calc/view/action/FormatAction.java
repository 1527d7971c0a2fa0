package com.tf.calc.view.action;

public class FormatAction extends CalcViewAction {
    public static final FormatAction INSTANCE = new FormatAction();

    private FormatAction() {
        super("format/apply");
    }
}
