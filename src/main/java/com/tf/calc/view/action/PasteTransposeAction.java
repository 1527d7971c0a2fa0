package com.tf.calc.view.action;

public class PasteTransposeAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteTransposeAction INSTANCE = new PasteTransposeAction();
}
