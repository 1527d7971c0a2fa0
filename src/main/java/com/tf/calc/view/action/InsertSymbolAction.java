package com.tf.calc.view.action;

public class InsertSymbolAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertSymbolAction INSTANCE = new InsertSymbolAction();
}
