package com.tf.calc.view.action;

public class ProtectWorkbookAction extends CalcViewAction {
    public static final ProtectWorkbookAction INSTANCE = new ProtectWorkbookAction();

    private ProtectWorkbookAction() {
        super("tools/protection/protect workbook");
    }
}
