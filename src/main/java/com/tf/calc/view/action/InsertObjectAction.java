package com.tf.calc.view.action;

public class InsertObjectAction extends CalcViewAction {
    public static final InsertObjectAction INSTANCE = new InsertObjectAction();

    private InsertObjectAction() {
        super("insert/object");
    }
}
