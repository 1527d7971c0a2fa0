package com.tf.calc.view.action;

public class InsertChartAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertChartAction INSTANCE = new InsertChartAction();
}
