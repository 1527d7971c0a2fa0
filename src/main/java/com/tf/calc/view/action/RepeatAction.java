package com.tf.calc.view.action;

public class RepeatAction extends CalcViewAction {
    public static final RepeatAction INSTANCE = new RepeatAction();

    private RepeatAction() {
        super("edit/repeat");
    }
}
