package com.tf.calc.view.action;

public class CustomListsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CustomListsAction INSTANCE = new CustomListsAction();
}
