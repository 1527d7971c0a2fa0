package com.tf.calc.view.action;

public class ZoomAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ZoomAction INSTANCE = new ZoomAction();
}
