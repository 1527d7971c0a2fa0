package com.tf.calc.view.action;

public class PasteFormatsAction extends CalcViewAction {
    public static final PasteFormatsAction INSTANCE = new PasteFormatsAction();

    private PasteFormatsAction() {
        super("edit/paste special/formats");
    }
}
