package com.tf.calc.view.action;

public class PasteValuesAction extends CalcViewAction {
    public static final PasteValuesAction INSTANCE = new PasteValuesAction();

    private PasteValuesAction() {
        super("edit/paste special/values");
    }
}
