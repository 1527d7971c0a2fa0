package com.tf.calc.view.action;

public class CalculationSettingsAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final CalculationSettingsAction INSTANCE = new CalculationSettingsAction();
}
