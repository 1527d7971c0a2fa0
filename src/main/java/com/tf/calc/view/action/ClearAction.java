package com.tf.calc.view.action;

public class ClearAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ClearAction INSTANCE = new ClearAction();

    public void perform(com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }
}
