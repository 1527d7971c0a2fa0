package com.tf.calc.view.action;

public class DataFormAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final DataFormAction INSTANCE = new DataFormAction();
}
