/*
 * Writes the clipboard's cells into the active range of a target selection. The view is the one of
 * a paste in progress, or else the active window's. The sheet is that view's active sheet, or the
 * book's active sheet when no view is found.
 */
package com.tf.calc.view;

/** Writes the clipboard's cells at a target of the book's active sheet. */
public class PasteApplier {
    private final com.tf.calc.doc.CalcBook book;
    private final com.tf.cvcalc.view.CellMeasurer viewContext;

    public PasteApplier(com.tf.calc.doc.CalcBook book, com.tf.cvcalc.view.CellMeasurer viewContext) {
        this.book = book;
        this.viewContext = viewContext;
    }

    public void apply(com.tf.cvcalc.doc.RangeGroup target) {
        CalcSheetView view = CellClipboard.pasting != null ? (CalcSheetView) CellClipboard.pasting.getContainerView()
                : com.tf.calc.view.action.CalcViewAction.getSheetView();
        com.tf.calc.doc.CalcSheet sheet = (com.tf.calc.doc.CalcSheet) (view != null ? view.getActiveSheet()
                : book.getSheet(book.getActiveSheetIndex()));
        // The target is cast to a RangeList, and only its active range receives the paste.
        CellClipboard.apply(view, sheet, ((com.tf.cvcalc.doc.RangeList) target).getActiveRange());
    }
}
