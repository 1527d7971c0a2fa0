package com.tf.calc.view.action;

public class PictureFormatAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PictureFormatAction instance = new PictureFormatAction();

    public String getTitle() {
        // pending
        return null;
    }
}
