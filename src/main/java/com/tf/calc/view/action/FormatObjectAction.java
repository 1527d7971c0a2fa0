package com.tf.calc.view.action;

public class FormatObjectAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FormatObjectAction instance = new FormatObjectAction();
}
