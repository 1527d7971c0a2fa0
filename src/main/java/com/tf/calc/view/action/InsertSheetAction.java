package com.tf.calc.view.action;

public class InsertSheetAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final InsertSheetAction INSTANCE = new InsertSheetAction();
}
