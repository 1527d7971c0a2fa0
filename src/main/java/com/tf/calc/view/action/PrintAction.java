package com.tf.calc.view.action;

public class PrintAction extends CalcViewAction {
    public static final PrintAction INSTANCE = new PrintAction();

    private PrintAction() {
        super("file/print");
    }
}
