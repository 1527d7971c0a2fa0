package com.tf.calc.view.action;

public class UngroupAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final UngroupAction INSTANCE = new UngroupAction();
}
