package com.tf.calc.view.action;

public class RemoveHyperlinkAction extends CalcViewAction {
    public static final RemoveHyperlinkAction INSTANCE = new RemoveHyperlinkAction();

    private RemoveHyperlinkAction() {
        super("popup/remove hyperlink");
    }
}
