package com.tf.calc.view.action;

public class ViewSettingsAction extends CalcViewAction {
    public static final ViewSettingsAction INSTANCE = new ViewSettingsAction();

    private ViewSettingsAction() {
        super("tools/options/view");
    }
}
