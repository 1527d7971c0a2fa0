package com.tf.calc.view.action;

public class InsertPictureFromFileAction extends CalcViewAction {
    public static final InsertPictureFromFileAction INSTANCE = new InsertPictureFromFileAction();

    private InsertPictureFromFileAction() {
        super("insert/picture/from file");
    }
}
