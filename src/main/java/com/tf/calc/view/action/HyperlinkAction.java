package com.tf.calc.view.action;

public class HyperlinkAction extends CalcViewAction {
    public static final HyperlinkAction INSTANCE = new HyperlinkAction();

    private HyperlinkAction() {
        super("popup/hyperlink");
    }
}
