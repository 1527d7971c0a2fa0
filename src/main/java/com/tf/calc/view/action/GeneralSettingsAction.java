package com.tf.calc.view.action;

public class GeneralSettingsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final GeneralSettingsAction INSTANCE = new GeneralSettingsAction();
}
