package com.tf.calc.view.action;

public class ColumnMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ColumnMenuAction INSTANCE = new ColumnMenuAction();
}
