package com.tf.calc.view.action;

public class SaveToLocalAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SaveToLocalAction INSTANCE = new SaveToLocalAction();
}
