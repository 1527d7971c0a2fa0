package com.tf.calc.view.action;

public class ToggleViewModeAction extends CalcViewAction {
    public static final ToggleViewModeAction INSTANCE = new ToggleViewModeAction();

    private ToggleViewModeAction() {
        super("view/view mode");
    }
}
