package com.tf.calc.view.action;

public class InsertDateTimeAction extends CalcViewAction {
    public static final InsertDateTimeAction INSTANCE = new InsertDateTimeAction();

    private InsertDateTimeAction() {
        super("insert/date and time");
    }
}
