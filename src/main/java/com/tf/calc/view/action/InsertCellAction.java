package com.tf.calc.view.action;

public class InsertCellAction extends CalcViewAction {
    public static final InsertCellAction INSTANCE = new InsertCellAction();
    public static final InsertCellAction instance = INSTANCE;

    private InsertCellAction() {
        super("insert/cell");
    }
}
