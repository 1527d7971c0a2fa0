package com.tf.calc.view.action;

public class ShowRowsAction extends CalcViewAction {
    public static final ShowRowsAction INSTANCE = new ShowRowsAction();

    private ShowRowsAction() {
        super("format/row/show");
    }

    public void execute(com.tf.cvcalc.doc.RangeList ranges) {
        // pending
    }
}
