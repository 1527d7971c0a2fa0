package com.tf.calc.view.action;

public class InsertAutoShapeAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertAutoShapeAction INSTANCE = new InsertAutoShapeAction();
}
