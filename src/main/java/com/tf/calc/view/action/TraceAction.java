package com.tf.calc.view.action;

public class TraceAction extends CalcViewAction {
    public static final TraceAction INSTANCE = new TraceAction();

    private TraceAction() {
        super("edit/trace");
    }
}
