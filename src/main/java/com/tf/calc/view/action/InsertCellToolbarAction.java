package com.tf.calc.view.action;

public class InsertCellToolbarAction extends CalcViewAction {
    public static final InsertCellToolbarAction INSTANCE = new InsertCellToolbarAction();
    public static final InsertCellToolbarAction instance = INSTANCE;

    private InsertCellToolbarAction() {
        super("insert/cell toolbar");
    }
}
