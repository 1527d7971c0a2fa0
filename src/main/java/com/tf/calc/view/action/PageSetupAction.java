package com.tf.calc.view.action;

public class PageSetupAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PageSetupAction INSTANCE = new PageSetupAction();
}
