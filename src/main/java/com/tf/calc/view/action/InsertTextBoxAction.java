package com.tf.calc.view.action;

public class InsertTextBoxAction extends CalcViewAction {
    public static final InsertTextBoxAction INSTANCE = new InsertTextBoxAction();

    private InsertTextBoxAction() {
        super("insert/drawing/text box");
    }

    /** The next drag on the sheet draws a text box and opens its text. */
    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        DrawingCommands.create(view, "textbox", null);
    }
}
