package com.tf.calc.view.action;

public class SheetTabColorAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SheetTabColorAction INSTANCE = new SheetTabColorAction();
}
