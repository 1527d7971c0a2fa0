package com.tf.calc.view.action;

public class InsertCellsAction extends CalcViewAction {
    public static final InsertCellsAction INSTANCE = new InsertCellsAction();

    private InsertCellsAction() {
        super("insert/cells");
    }
}
