package com.tf.calc.view.action;

public class OpenHyperlinkAction extends CalcViewAction {
    public static final OpenHyperlinkAction INSTANCE = new OpenHyperlinkAction();

    private OpenHyperlinkAction() {
        super("popup/open hyperlink");
    }
}
