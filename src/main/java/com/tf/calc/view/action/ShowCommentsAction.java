package com.tf.calc.view.action;

public class ShowCommentsAction extends CalcViewAction {
    public static final ShowCommentsAction INSTANCE = new ShowCommentsAction();

    private ShowCommentsAction() {
        super("view/comments");
    }
}
