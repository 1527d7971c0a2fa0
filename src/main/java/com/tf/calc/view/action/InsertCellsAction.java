package com.tf.calc.view.action;

public class InsertCellsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertCellsAction INSTANCE = new InsertCellsAction();
}
