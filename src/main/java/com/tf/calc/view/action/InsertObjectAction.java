package com.tf.calc.view.action;

public class InsertObjectAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertObjectAction INSTANCE = new InsertObjectAction();
}
