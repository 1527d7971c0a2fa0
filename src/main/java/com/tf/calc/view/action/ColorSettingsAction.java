package com.tf.calc.view.action;

public class ColorSettingsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ColorSettingsAction INSTANCE = new ColorSettingsAction();
}
