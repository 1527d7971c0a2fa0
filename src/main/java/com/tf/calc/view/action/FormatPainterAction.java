package com.tf.calc.view.action;

public class FormatPainterAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FormatPainterAction INSTANCE = new FormatPainterAction();
}
