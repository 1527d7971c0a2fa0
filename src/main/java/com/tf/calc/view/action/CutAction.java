package com.tf.calc.view.action;

/** Cuts the selection: the cells move at the next paste. */
public class CutAction extends CalcViewAction {
    public static final CutAction INSTANCE = new CutAction();

    private CutAction() {
        super("edit/cut");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.copy(view, true);
    }
}
