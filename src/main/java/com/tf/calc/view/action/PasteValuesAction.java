package com.tf.calc.view.action;

public class PasteValuesAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteValuesAction INSTANCE = new PasteValuesAction();
}
