package com.tf.calc.view.action;

public class FileMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final FileMenuAction INSTANCE = new FileMenuAction();
}
