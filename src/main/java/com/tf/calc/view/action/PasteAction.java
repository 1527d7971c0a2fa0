package com.tf.calc.view.action;

public class PasteAction extends CalcViewAction {
    public static final PasteAction INSTANCE = new PasteAction();

    private PasteAction() {
        super("edit/paste");
    }
}
