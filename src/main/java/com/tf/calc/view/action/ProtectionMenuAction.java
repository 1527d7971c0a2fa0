package com.tf.calc.view.action;

public class ProtectionMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ProtectionMenuAction INSTANCE = new ProtectionMenuAction();
}
