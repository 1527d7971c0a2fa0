package com.tf.calc.view.action;

public class InsertTextBoxAction extends CalcViewAction {
    public static final InsertTextBoxAction INSTANCE = new InsertTextBoxAction();

    private InsertTextBoxAction() {
        super("insert/drawing/text box");
    }
}
