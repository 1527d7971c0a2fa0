/*
 * Sets the hyperlink at the selection's active cell to null in the sheet's hyperlink list, so
 * other selected cells keep theirs.
 */
package com.tf.calc.view.action;

/** Removes the active cell's hyperlink; the cell keeps its text. */
public class RemoveHyperlinkAction extends CalcViewAction {
    public static final RemoveHyperlinkAction INSTANCE = new RemoveHyperlinkAction();

    private RemoveHyperlinkAction() {
        super("popup/remove hyperlink");
    }

    protected void perform(com.tf.calc.view.CalcSheetView view, com.tf.calc.doc.CalcSheet sheet) {
        sheet.getHyperlinks().setHyperlink(sheet.getSelection().getActiveRow(), sheet.getSelection().getActiveColumn(), null);
    }
}
