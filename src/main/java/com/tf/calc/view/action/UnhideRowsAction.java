package com.tf.calc.view.action;

public class UnhideRowsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final UnhideRowsAction INSTANCE = new UnhideRowsAction();
}
