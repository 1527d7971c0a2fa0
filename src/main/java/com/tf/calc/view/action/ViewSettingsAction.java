package com.tf.calc.view.action;

public class ViewSettingsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ViewSettingsAction INSTANCE = new ViewSettingsAction();
}
