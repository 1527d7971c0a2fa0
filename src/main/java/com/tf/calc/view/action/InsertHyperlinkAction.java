package com.tf.calc.view.action;

public class InsertHyperlinkAction extends CalcViewAction {
    public static final InsertHyperlinkAction INSTANCE = new InsertHyperlinkAction();

    private InsertHyperlinkAction() {
        super("insert/hyperlink");
    }
}
