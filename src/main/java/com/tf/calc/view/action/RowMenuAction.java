package com.tf.calc.view.action;

public class RowMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final RowMenuAction INSTANCE = new RowMenuAction();
}
