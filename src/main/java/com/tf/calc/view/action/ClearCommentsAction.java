package com.tf.calc.view.action;

public class ClearCommentsAction extends CalcViewAction {
    public static final ClearCommentsAction INSTANCE = new ClearCommentsAction();

    private ClearCommentsAction() {
        super("edit/clear/comment");
    }
}
