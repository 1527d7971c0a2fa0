package com.tf.calc.view.action;

public class ColorSettingsAction extends CalcViewAction {
    public static final ColorSettingsAction INSTANCE = new ColorSettingsAction();

    private ColorSettingsAction() {
        super("tools/options/color");
    }
}
