package com.tf.calc.view.action;

public class ColumnWidthAction extends CalcViewAction {
    public static final ColumnWidthAction INSTANCE = new ColumnWidthAction();

    private ColumnWidthAction() {
        super("format/column/width");
    }
}
