package com.tf.calc.view.action;

public class DocumentPropertiesMenuAction extends com.tf.cvcalc.view.ui.CalcAction {
    public static final DocumentPropertiesMenuAction INSTANCE = new DocumentPropertiesMenuAction();
}
