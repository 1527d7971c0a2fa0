package com.tf.calc.view.action;

public class InsertChartAction extends CalcViewAction {
    public static final InsertChartAction INSTANCE = new InsertChartAction();

    private InsertChartAction() {
        super("insert/chart");
    }
}
