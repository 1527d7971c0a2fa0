/*
 * Carries out a cell drop as one undoable edit. execute reads the source sheet and range from the
 * request, and the target sheet and anchor from the arguments. It records both regions, drops the
 * cells, selects the result and records the state afterwards. The copy flag chooses between a copy
 * and a move.
 */
package com.tf.calc.view.edit;

import com.tf.calc.doc.CalcSheet;
import com.tf.cvcalc.doc.CellRange;

/** Drops the source's selected cells with their top-left cell at the target's, with an undo. */
public abstract class PasteOperation {
    private final PasteContext context;
    private final boolean copy;
    private com.tf.calc.view.undo.CellsEdit edit;

    PasteOperation(PasteContext context, boolean copy) {
        this.context = context;
        this.copy = copy;
    }

    public void execute(EditArgs args) {
        com.tf.calc.view.CalcSheetView view = (com.tf.calc.view.CalcSheetView) context.request.get("bookView");
        CalcSheet from = (CalcSheet) context.request.get("sheet"), to = (CalcSheet) args.get("sheet");
        CellRange src = ((CellRange[]) context.request.get("ranges"))[0];
        CellRange at = ((CellRange[]) args.get("ranges"))[0];
        // The destination keeps the source's size from the anchor's top-left cell, so source B2:C4
        // dropped at E10 gives E10:F12. Only the first range of each array is used.
        CellRange dest = new CellRange(at.getFirstRow(), at.getFirstColumn(),
                at.getFirstRow() + src.getRowCount() - 1, at.getFirstColumn() + src.getColumnCount() - 1);
        edit = new com.tf.calc.view.undo.CellsEdit("Drag and Drop", view.getActiveSheetView(), to);
        edit.addRegion(from, src);
        edit.addRegion(to, dest);
        // On a move the book's formula cells are recorded as well, so undo can restore any formula
        // the drop rewrites.
        if (!copy)
            edit.addFormulaCells(to.getBook());
        edit.saveBefore();
        com.tf.calc.view.CellClipboard.drop(view, from, src, to, dest, copy);
        to.setSelection(new com.tf.cvcalc.doc.RangeList(dest));
        edit.saveAfter();
    }

    /**
     * Null until execute has run.
     */
    public javax.swing.undo.AbstractUndoableEdit getUndoableEdit() {
        return edit;
    }
}
