package com.tf.calc.view.action;

public class FormulaCancelAction extends CalcViewAction {
    public static final FormulaCancelAction INSTANCE = new FormulaCancelAction();

    private FormulaCancelAction() {
        super("formula/cancel");
    }
}
