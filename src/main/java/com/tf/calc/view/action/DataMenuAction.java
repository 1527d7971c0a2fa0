package com.tf.calc.view.action;

public class DataMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final DataMenuAction INSTANCE = new DataMenuAction();
}
