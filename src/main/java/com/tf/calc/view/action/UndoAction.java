package com.tf.calc.view.action;

public class UndoAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final UndoAction INSTANCE = new UndoAction();
}
