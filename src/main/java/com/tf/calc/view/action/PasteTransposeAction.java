/*
 * Same call as a plain paste in ALL mode, but with the transpose flag (the third argument) set;
 * link and skip blanks stay off, so a 2×3 block lands as 3×2.
 */
package com.tf.calc.view.action;

/** Pastes the copied cells with rows and columns swapped. */
public class PasteTransposeAction extends CalcViewAction {
    public static final PasteTransposeAction INSTANCE = new PasteTransposeAction();

    private PasteTransposeAction() {
        super("edit/paste special/transpose");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.ALL, true, false, false);
    }
}
