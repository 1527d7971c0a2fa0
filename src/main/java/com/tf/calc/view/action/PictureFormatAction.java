package com.tf.calc.view.action;

public class PictureFormatAction extends CalcViewAction {
    public static final PictureFormatAction INSTANCE = new PictureFormatAction();
    public static final PictureFormatAction instance = INSTANCE;

    private PictureFormatAction() {
        super("format/picture");
    }

    public String getTitle() {
        // pending
        return null;
    }
}
