package com.tf.calc.view.action;

/** Pastes the copied cells, or the system clipboard's text, at the selection. */
public class PasteAction extends CalcViewAction {
    public static final PasteAction INSTANCE = new PasteAction();

    private PasteAction() {
        super("edit/paste");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.ALL, false, false, false);
    }
}
