package com.tf.calc.view.action;

public class PivotTableAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PivotTableAction INSTANCE = new PivotTableAction();
}
