package com.tf.calc.view.action;

public class InsertClipArtAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertClipArtAction INSTANCE = new InsertClipArtAction();
}
