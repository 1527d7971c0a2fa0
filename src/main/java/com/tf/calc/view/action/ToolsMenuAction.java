package com.tf.calc.view.action;

public class ToolsMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final ToolsMenuAction INSTANCE = new ToolsMenuAction();
}
