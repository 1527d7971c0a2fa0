package com.tf.calc.view.action;

public class DrawingToolBarAction extends CalcViewAction {
    public static final DrawingToolBarAction INSTANCE = new DrawingToolBarAction();
}
