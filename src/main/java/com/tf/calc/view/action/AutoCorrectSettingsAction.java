package com.tf.calc.view.action;

public class AutoCorrectSettingsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final AutoCorrectSettingsAction INSTANCE = new AutoCorrectSettingsAction();
}
