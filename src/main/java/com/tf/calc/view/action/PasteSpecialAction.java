package com.tf.calc.view.action;

public class PasteSpecialAction extends CalcViewAction {
    public static final PasteSpecialAction INSTANCE = new PasteSpecialAction();
    public static final PasteSpecialAction instance = INSTANCE;

    private PasteSpecialAction() {
        super("edit/paste special");
    }

    public void execute(com.tf.calc.view.edit.BeanContext context) {
        // pending
    }

    public void perform(com.tf.calc.view.edit.ActionArguments args) {
        // pending
    }
}
