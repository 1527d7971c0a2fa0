package com.tf.calc.view.action;

public class EditSettingsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final EditSettingsAction INSTANCE = new EditSettingsAction();
}
