package com.tf.calc.view.action;

public class GeneralSettingsAction extends CalcViewAction {
    public static final GeneralSettingsAction INSTANCE = new GeneralSettingsAction();

    private GeneralSettingsAction() {
        super("tools/options/general");
    }
}
