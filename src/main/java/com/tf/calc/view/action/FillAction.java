package com.tf.calc.view.action;

public class FillAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FillAction INSTANCE = new FillAction();

    public void perform(com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }
}
