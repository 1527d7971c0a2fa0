package com.tf.calc.view.action;

public class ProtectSheetAction extends CalcViewAction {
    public static final ProtectSheetAction INSTANCE = new ProtectSheetAction();

    private ProtectSheetAction() {
        super("tools/protection/protect sheet");
    }
}
