package com.tf.calc.view.action;

public class InsertDrawingMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertDrawingMenuAction INSTANCE = new InsertDrawingMenuAction();
}
