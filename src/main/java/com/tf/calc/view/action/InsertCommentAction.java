package com.tf.calc.view.action;

public class InsertCommentAction extends CalcViewAction {
    public static final InsertCommentAction INSTANCE = new InsertCommentAction();

    private InsertCommentAction() {
        super("insert/comment");
    }
}
