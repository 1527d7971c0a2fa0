package com.tf.calc.view.action;

public class HideColumnsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final HideColumnsAction INSTANCE = new HideColumnsAction();

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
