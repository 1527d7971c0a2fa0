package com.tf.calc.view.action;

public class EditSettingsAction extends CalcViewAction {
    public static final EditSettingsAction INSTANCE = new EditSettingsAction();

    private EditSettingsAction() {
        super("tools/options/edit");
    }
}
