package com.tf.calc.view.action;

public class LaunchPresenterAction extends CalcViewAction {
    public static final LaunchPresenterAction INSTANCE = new LaunchPresenterAction();

    private LaunchPresenterAction() {
        super("file/launch/presentation");
    }
}
