package com.tf.calc.view.action;

public class DateFilterAction extends CalcViewAction {
    public static final DateFilterAction INSTANCE = new DateFilterAction();

    private DateFilterAction() {
        super("data/filter/date");
    }
}
