package com.tf.calc.view.action;

public class ClearAllAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ClearAllAction INSTANCE = new ClearAllAction();
}
