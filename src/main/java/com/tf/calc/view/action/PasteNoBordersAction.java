/*
 * Passes the NO_BORDERS mode to the clipboard paste for the active sheet view, with transpose,
 * link and skip blanks off, so only the mode differs from a plain paste.
 */
package com.tf.calc.view.action;

/** Pastes all but the borders: the target keeps its own. */
public class PasteNoBordersAction extends CalcViewAction {
    public static final PasteNoBordersAction INSTANCE = new PasteNoBordersAction();

    private PasteNoBordersAction() {
        super("edit/paste special/all except borders");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.NO_BORDERS, false, false, false);
    }
}
