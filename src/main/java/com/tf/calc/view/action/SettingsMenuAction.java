package com.tf.calc.view.action;

public class SettingsMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SettingsMenuAction INSTANCE = new SettingsMenuAction();
}
