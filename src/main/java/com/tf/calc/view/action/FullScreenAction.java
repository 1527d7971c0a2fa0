package com.tf.calc.view.action;

public class FullScreenAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FullScreenAction INSTANCE = new FullScreenAction();
}
