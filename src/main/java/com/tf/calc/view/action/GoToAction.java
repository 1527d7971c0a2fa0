package com.tf.calc.view.action;

public class GoToAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final GoToAction INSTANCE = new GoToAction();
}
