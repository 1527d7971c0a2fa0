/*
 * Calls the clipboard paste in ALL mode with only the link flag set, the flag the Paste Special
 * dialog's Paste Link button also sets.
 */
package com.tf.calc.view.action;

/** Pastes formulas that refer to the copied cells. */
public class PasteLinkAction extends CalcViewAction {
    public static final PasteLinkAction INSTANCE = new PasteLinkAction();

    private PasteLinkAction() {
        super("edit/paste link");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.ALL, false, true, false);
    }
}
