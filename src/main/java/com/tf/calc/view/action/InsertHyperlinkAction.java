package com.tf.calc.view.action;

/** Inserts or edits the active cell's hyperlink (the same form as the popup item). */
public class InsertHyperlinkAction extends CalcViewAction {
    public static final InsertHyperlinkAction INSTANCE = new InsertHyperlinkAction();

    private InsertHyperlinkAction() {
        super("insert/hyperlink");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        HyperlinkAction.edit(sheet, getCaption(this));
    }
}
