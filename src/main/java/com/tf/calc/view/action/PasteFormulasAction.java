package com.tf.calc.view.action;

/** Pastes the formulas and values of the copied cells, not their formats. */
public class PasteFormulasAction extends CalcViewAction {
    public static final PasteFormulasAction INSTANCE = new PasteFormulasAction();

    private PasteFormulasAction() {
        super("edit/paste special/formulas");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.paste(view.getActiveSheetView(), com.tf.calc.view.CellClipboard.FORMULAS, false, false, false);
    }
}
