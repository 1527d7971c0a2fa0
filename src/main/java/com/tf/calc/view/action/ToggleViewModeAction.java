package com.tf.calc.view.action;

public class ToggleViewModeAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ToggleViewModeAction INSTANCE = new ToggleViewModeAction();
}
