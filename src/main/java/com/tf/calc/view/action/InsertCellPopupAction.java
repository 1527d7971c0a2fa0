package com.tf.calc.view.action;

public class InsertCellPopupAction extends CalcViewAction {
    public static final InsertCellPopupAction INSTANCE = new InsertCellPopupAction();
    public static final InsertCellPopupAction instance = INSTANCE;

    private InsertCellPopupAction() {
        super("insert/cell popup");
    }
}
