package com.tf.calc.view.action;

public class FullScreenAction extends CalcViewAction {
    public static final FullScreenAction INSTANCE = new FullScreenAction();

    private FullScreenAction() {
        super("view/full screen");
    }
}
