package com.tf.calc.view.action;

public class RowHeightAction extends CalcViewAction {
    public static final RowHeightAction INSTANCE = new RowHeightAction();

    private RowHeightAction() {
        super("format/row/height");
    }
}
