package com.tf.calc.view.action;

public class InsertWordArtAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertWordArtAction INSTANCE = new InsertWordArtAction();
}
