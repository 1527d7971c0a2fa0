package com.tf.calc.view.action;

public class ReplaceAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ReplaceAction INSTANCE = new ReplaceAction();
}
