package com.tf.calc.view.action;

public class SaveAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SaveAction INSTANCE = new SaveAction();
}
