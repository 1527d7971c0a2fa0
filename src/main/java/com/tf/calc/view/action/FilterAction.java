package com.tf.calc.view.action;

public class FilterAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FilterAction INSTANCE = new FilterAction();

    public void perform(com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }
}
