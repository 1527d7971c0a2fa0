package com.tf.calc.view.action;

public class PasteLinkAction extends CalcViewAction {
    public static final PasteLinkAction INSTANCE = new PasteLinkAction();

    private PasteLinkAction() {
        super("edit/paste link");
    }
}
