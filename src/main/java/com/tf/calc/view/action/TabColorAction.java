package com.tf.calc.view.action;

public class TabColorAction extends CalcViewAction {
    public static final TabColorAction INSTANCE = new TabColorAction();

    private TabColorAction() {
        super("edit/background and tab color");
    }
}
