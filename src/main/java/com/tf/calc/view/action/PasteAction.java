package com.tf.calc.view.action;

public class PasteAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteAction INSTANCE = new PasteAction();
}
