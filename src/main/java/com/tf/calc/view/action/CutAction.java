package com.tf.calc.view.action;

public class CutAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CutAction INSTANCE = new CutAction();
}
