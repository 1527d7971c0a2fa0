package com.tf.calc.view.action;

public class InsertFunctionAction extends com.tf.cvcalc.view.ui.CalcAction implements javax.swing.Action {
    public static final InsertFunctionAction INSTANCE = new InsertFunctionAction();
}
