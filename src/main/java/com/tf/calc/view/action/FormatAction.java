package com.tf.calc.view.action;

public class FormatAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FormatAction INSTANCE = new FormatAction();

    public void perform(com.tf.cvcalc.doc.ActionContext context) {
        // pending
    }
}
