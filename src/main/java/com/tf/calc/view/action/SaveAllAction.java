package com.tf.calc.view.action;

public class SaveAllAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SaveAllAction INSTANCE = new SaveAllAction();
}
