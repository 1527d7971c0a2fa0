package com.tf.calc.view.action;

public class CellBorderAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CellBorderAction INSTANCE = new CellBorderAction();
}
