package com.tf.calc.view.action;

public class ShowRowsAction extends CalcViewAction {
    public static final ShowRowsAction INSTANCE = new ShowRowsAction();

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
