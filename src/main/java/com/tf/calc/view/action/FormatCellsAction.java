package com.tf.calc.view.action;

public class FormatCellsAction extends CalcViewAction {
    public static final FormatCellsAction INSTANCE = new FormatCellsAction();
}
