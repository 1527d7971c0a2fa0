package com.tf.calc.view.action;

public class LaunchPresenterAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final LaunchPresenterAction INSTANCE = new LaunchPresenterAction();
}
