package com.tf.calc.view.action;

public class CopyAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CopyAction INSTANCE = new CopyAction();
}
