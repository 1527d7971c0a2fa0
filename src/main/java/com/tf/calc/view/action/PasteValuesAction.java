/*
 * Passes the VALUES mode to the clipboard paste for the active sheet view, leaving transpose, link
 * and skip blanks off.
 */
package com.tf.calc.view.action;

/** Pastes the values of the copied cells only. */
public class PasteValuesAction extends CalcViewAction {
    public static final PasteValuesAction INSTANCE = new PasteValuesAction();

    private PasteValuesAction() {
        super("edit/paste special/values");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.VALUES, false, false, false);
    }
}
