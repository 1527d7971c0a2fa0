package com.tf.calc.view.action;

public class FormatCellsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FormatCellsAction INSTANCE = new FormatCellsAction();
}
