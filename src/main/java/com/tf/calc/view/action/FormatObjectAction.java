package com.tf.calc.view.action;

public class FormatObjectAction extends CalcViewAction {
    public static final FormatObjectAction INSTANCE = new FormatObjectAction();
    public static final FormatObjectAction instance = INSTANCE;

    private FormatObjectAction() {
        super("format/object");
    }
}
