package com.tf.calc.view.action;

public class LaunchWriterAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final LaunchWriterAction INSTANCE = new LaunchWriterAction();
}
