package com.tf.calc.view.action;

public class UnhideRowsAction extends CalcViewAction {
    public static final UnhideRowsAction INSTANCE = new UnhideRowsAction();

    private UnhideRowsAction() {
        super("format/row/unhide");
    }
}
