package com.tf.calc.view.action;

public class ProtectionMenuAction extends CalcViewAction {
    public static final ProtectionMenuAction INSTANCE = new ProtectionMenuAction();

    private ProtectionMenuAction() {
        super("tools/protection");
    }
}
