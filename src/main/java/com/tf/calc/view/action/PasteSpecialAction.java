package com.tf.calc.view.action;

public class PasteSpecialAction {
    public static final PasteSpecialAction INSTANCE = new PasteSpecialAction();

    public static final PasteSpecialAction instance = new PasteSpecialAction();

    public void execute(com.tf.calc.view.edit.BeanContext context) {
        // pending
    }

    public void perform(com.tf.calc.view.edit.ActionArguments args) {
        // pending
    }
}
