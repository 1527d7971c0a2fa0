package com.tf.calc.view.action;

public class InsertPictureMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertPictureMenuAction INSTANCE = new InsertPictureMenuAction();
}
