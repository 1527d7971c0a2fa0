package com.tf.calc.view.action;

public class LaunchWriterAction extends CalcViewAction {
    public static final LaunchWriterAction INSTANCE = new LaunchWriterAction();

    private LaunchWriterAction() {
        super("file/launch/word processor");
    }
}
