package com.tf.calc.view.action;

public class PictureToolBarAction extends CalcViewAction {
    public static final PictureToolBarAction INSTANCE = new PictureToolBarAction();

    private PictureToolBarAction() {
        super("view/picture toolbar");
    }
}
