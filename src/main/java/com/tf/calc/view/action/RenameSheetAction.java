package com.tf.calc.view.action;

public class RenameSheetAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final RenameSheetAction INSTANCE = new RenameSheetAction();
}
