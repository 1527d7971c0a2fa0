package com.tf.calc.view.action;

public class ClearContentsAction extends CalcViewAction {
    public static final ClearContentsAction INSTANCE = new ClearContentsAction();

    private ClearContentsAction() {
        super("edit/clear/contents");
    }
}
