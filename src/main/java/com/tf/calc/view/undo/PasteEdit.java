/*
 * Picks the cells a paste can change: the target rectangle and, for a cut, the source and every
 * formula cell of the book.
 */
package com.tf.calc.view.undo;

/** Undo of a paste: the target (as large as the selection or the copied cells) and a cut source. */
public class PasteEdit extends CellsEdit {
    public PasteEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int rowSpan, int columnSpan) {
        super("Paste", view, sheet);
        com.tf.cvcalc.doc.CellRange r = selection.getActiveRange();
        int[] size = com.tf.calc.view.CellClipboard.getSize();
        // The target starts at the active range's top-left and spans the larger of the given span
        // and the clipboard size, capped at the sheet edge. For example, top-left row 10, column
        // 2, rowSpan 1 and clipboard size {3, 4} give rows 10..12, columns 2..5.
        addRegion(sheet, new com.tf.cvcalc.doc.CellRange(r.getFirstRow(), r.getFirstColumn(),
                Math.min(r.getFirstRow() + Math.max(rowSpan, size[0]) - 1, com.tf.cvcalc.doc.CellRange.MAX_ROW),
                Math.min(r.getFirstColumn() + Math.max(columnSpan, size[1]) - 1, com.tf.cvcalc.doc.CellRange.MAX_COLUMN)));
        if (com.tf.calc.view.CellClipboard.isCut()) {
            addRegion(com.tf.calc.view.CellClipboard.getSource(), com.tf.calc.view.CellClipboard.getRange());
            addFormulaCells(sheet.getBook());
        }
    }
}
