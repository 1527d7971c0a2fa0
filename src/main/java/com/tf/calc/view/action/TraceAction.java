package com.tf.calc.view.action;

public class TraceAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final TraceAction INSTANCE = new TraceAction();
}
