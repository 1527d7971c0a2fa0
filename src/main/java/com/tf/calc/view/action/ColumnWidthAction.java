package com.tf.calc.view.action;

public class ColumnWidthAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ColumnWidthAction INSTANCE = new ColumnWidthAction();
}
