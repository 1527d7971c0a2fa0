package com.tf.calc.view.action;

public class PictureToolBarAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final PictureToolBarAction INSTANCE = new PictureToolBarAction();
}
