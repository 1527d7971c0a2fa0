package com.tf.calc.view.action;

public class SheetPropertiesAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final SheetPropertiesAction INSTANCE = new SheetPropertiesAction();
}
