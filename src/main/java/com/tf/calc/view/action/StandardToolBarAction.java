package com.tf.calc.view.action;

public class StandardToolBarAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final StandardToolBarAction INSTANCE = new StandardToolBarAction();
}
