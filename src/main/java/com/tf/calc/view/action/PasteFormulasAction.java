package com.tf.calc.view.action;

public class PasteFormulasAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteFormulasAction INSTANCE = new PasteFormulasAction();
}
