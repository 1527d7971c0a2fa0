package com.tf.calc.view.action;

public class DrawingToolBarAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final DrawingToolBarAction INSTANCE = new DrawingToolBarAction();
}
