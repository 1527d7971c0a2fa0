package com.tf.calc.view.action;

public class EditMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final EditMenuAction INSTANCE = new EditMenuAction();
}
