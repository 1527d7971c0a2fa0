package com.tf.calc.view.action;

public class PasteFormatsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteFormatsAction INSTANCE = new PasteFormatsAction();
}
