package com.tf.calc.view.action;

public class HideRowsAction extends CalcViewAction {
    public static final HideRowsAction INSTANCE = new HideRowsAction();

    private HideRowsAction() {
        super("format/row/hide");
    }

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
