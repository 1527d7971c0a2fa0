package com.tf.calc.view.action;

public class ClearFormatsAction extends CalcViewAction {
    public static final ClearFormatsAction INSTANCE = new ClearFormatsAction();

    private ClearFormatsAction() {
        super("edit/clear/formats");
    }
}
