package com.tf.calc.view.action;

public class HideColumnsAction extends CalcViewAction {
    public static final HideColumnsAction INSTANCE = new HideColumnsAction();

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
