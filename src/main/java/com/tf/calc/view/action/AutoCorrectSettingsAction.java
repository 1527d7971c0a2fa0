package com.tf.calc.view.action;

public class AutoCorrectSettingsAction extends CalcViewAction {
    public static final AutoCorrectSettingsAction INSTANCE = new AutoCorrectSettingsAction();

    private AutoCorrectSettingsAction() {
        super("tools/options/autocorrect");
    }
}
