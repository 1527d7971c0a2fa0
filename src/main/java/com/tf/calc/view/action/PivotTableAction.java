package com.tf.calc.view.action;

public class PivotTableAction extends CalcViewAction {
    public static final PivotTableAction INSTANCE = new PivotTableAction();

    private PivotTableAction() {
        super("data/pivot table");
    }
}
