/*
 * Pastes into the active sheet view with the FORMATS mode and transpose, link and skip blanks all
 * off, the argument order the Paste Special dialog also uses.
 */
package com.tf.calc.view.action;

/** Pastes the formats of the copied cells only. */
public class PasteFormatsAction extends CalcViewAction {
    public static final PasteFormatsAction INSTANCE = new PasteFormatsAction();

    private PasteFormatsAction() {
        super("edit/paste special/formats");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.FORMATS, false, false, false);
    }
}
