package com.tf.calc.view.action;

public class LauncherMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final LauncherMenuAction INSTANCE = new LauncherMenuAction();
}
