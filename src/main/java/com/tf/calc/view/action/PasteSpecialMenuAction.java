package com.tf.calc.view.action;

public class PasteSpecialMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PasteSpecialMenuAction INSTANCE = new PasteSpecialMenuAction();
}
