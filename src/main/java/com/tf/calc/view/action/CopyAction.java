package com.tf.calc.view.action;

/** Copies the selection: the copy marquee shows it until it is pasted or cancelled. */
public class CopyAction extends CalcViewAction {
    public static final CopyAction INSTANCE = new CopyAction();

    private CopyAction() {
        super("edit/copy");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        com.tf.calc.view.CellClipboard.copy(view, false);
    }
}
