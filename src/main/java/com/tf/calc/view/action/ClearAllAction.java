package com.tf.calc.view.action;

public class ClearAllAction extends CalcViewAction {
    public static final ClearAllAction INSTANCE = new ClearAllAction();

    private ClearAllAction() {
        super("edit/clear/all");
    }
}
