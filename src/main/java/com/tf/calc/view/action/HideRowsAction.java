package com.tf.calc.view.action;

public class HideRowsAction extends CalcViewAction {
    public static final HideRowsAction INSTANCE = new HideRowsAction();

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
