package com.tf.calc.view.action;

public class InsertPageBreakAction extends CalcViewAction {
    public static final InsertPageBreakAction INSTANCE = new InsertPageBreakAction();

    private InsertPageBreakAction() {
        super("insert/page break");
    }
}
