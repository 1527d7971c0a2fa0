package com.tf.calc.view.action;

public class SheetMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SheetMenuAction INSTANCE = new SheetMenuAction();
}
