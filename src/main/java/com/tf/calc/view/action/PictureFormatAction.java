package com.tf.calc.view.action;

public class PictureFormatAction extends CalcViewAction {
    public static final PictureFormatAction INSTANCE = new PictureFormatAction();
    public static final PictureFormatAction instance = INSTANCE;

    public String getTitle() {
        // pending
        return null;
    }
}
