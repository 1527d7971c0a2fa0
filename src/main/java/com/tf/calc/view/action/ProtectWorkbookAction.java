package com.tf.calc.view.action;

/** Protects the workbook's structure (its sheets), with an optional password, or takes that protection off. */
public class ProtectWorkbookAction extends CalcViewAction {
    public static final ProtectWorkbookAction INSTANCE = new ProtectWorkbookAction();

    private ProtectWorkbookAction() {
        super("tools/protection/protect workbook");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        ProtectSheetAction.toggle(((com.tf.calc.doc.CalcBook) sheet.getBook()).getProtection(), getCaption(this));
    }
}
