package com.tf.calc.view.undo;

/** The steps of one sheet change; undo brings back the cells of the selection it started from, and that selection. */
public class SheetCompoundEdit extends javax.swing.undo.CompoundEdit {
    private final CellsEdit cells;

    public SheetCompoundEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList startSelection) {
        cells = new CellsEdit(null, view, sheet);
        // AutoSum also fills the row below and the column right of a range
        for (int i = 0; i < startSelection.size(); i++) {
            com.tf.cvcalc.doc.CellRange r = startSelection.get(i);
            cells.addRegion(sheet, new com.tf.cvcalc.doc.CellRange(r.getFirstRow(), r.getFirstColumn(), Math.min(r.getLastRow() + 1,
                    com.tf.cvcalc.doc.CellRange.MAX_ROW), Math.min(r.getLastColumn() + 1, com.tf.cvcalc.doc.CellRange.MAX_COLUMN)));
        }
        cells.saveBefore();
    }

    public void end() {
        cells.saveAfter();
        super.end();
    }

    public void undo() {
        super.undo();
        cells.undo();
    }

    public void redo() {
        super.redo();
        cells.redo();
    }
}
