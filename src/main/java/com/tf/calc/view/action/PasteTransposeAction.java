package com.tf.calc.view.action;

public class PasteTransposeAction extends CalcViewAction {
    public static final PasteTransposeAction INSTANCE = new PasteTransposeAction();

    private PasteTransposeAction() {
        super("edit/paste special/transpose");
    }
}
