package com.tf.calc.view.action;

public class InsertFunctionAction extends CalcViewAction {
    public static final InsertFunctionAction INSTANCE = new InsertFunctionAction();

    private InsertFunctionAction() {
        super("insert/function");
    }
}
