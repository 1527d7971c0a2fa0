package com.tf.calc.view.action;

public class ZoomAction extends CalcViewAction {
    public static final ZoomAction INSTANCE = new ZoomAction();

    private ZoomAction() {
        super("view/zoom");
    }
}
