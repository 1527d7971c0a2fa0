package com.tf.calc.view.action;

public class RowHeightAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final RowHeightAction INSTANCE = new RowHeightAction();
}
