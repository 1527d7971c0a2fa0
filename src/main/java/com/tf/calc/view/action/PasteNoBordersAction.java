package com.tf.calc.view.action;

public class PasteNoBordersAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteNoBordersAction INSTANCE = new PasteNoBordersAction();
}
