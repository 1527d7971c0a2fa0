package com.tf.calc.view.action;

public class InsertPictureFromFileAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertPictureFromFileAction INSTANCE = new InsertPictureFromFileAction();
}
