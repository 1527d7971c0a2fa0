package com.tf.calc.view.action;

public class StatusBarAction extends CalcViewAction {
    public static final StatusBarAction INSTANCE = new StatusBarAction();

    private StatusBarAction() {
        super("view/status bar");
        // shown when the editor starts
        putValue(SELECTED_KEY, Boolean.TRUE);
    }
}
