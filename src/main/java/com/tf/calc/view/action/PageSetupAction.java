package com.tf.calc.view.action;

public class PageSetupAction extends CalcViewAction {
    public static final PageSetupAction INSTANCE = new PageSetupAction();

    private PageSetupAction() {
        super("file/page setup");
    }
}
