package com.tf.calc.view.action;

public class SaveAsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SaveAsAction INSTANCE = new SaveAsAction();
}
