package com.tf.calc.view.action;

public class CalculationSettingsAction extends CalcViewAction {
    public static final CalculationSettingsAction INSTANCE = new CalculationSettingsAction();

    private CalculationSettingsAction() {
        super("tools/options/calculation");
    }
}
