package com.tf.calc.view.action;

public class InsertPictureFromFileAction extends CalcViewAction {
    public static final InsertPictureFromFileAction INSTANCE = new InsertPictureFromFileAction();
}
