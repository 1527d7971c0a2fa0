package com.tf.calc.view.action;

public class DataFormAction extends CalcViewAction {
    public static final DataFormAction INSTANCE = new DataFormAction();

    private DataFormAction() {
        super("edit/data form");
    }
}
