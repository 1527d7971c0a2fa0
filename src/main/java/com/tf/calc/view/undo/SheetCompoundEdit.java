package com.tf.calc.view.undo;

/** The steps of one sheet change; undo brings back the cells of the selection it started from, and that selection. */
public class SheetCompoundEdit extends javax.swing.undo.CompoundEdit {
    private final CellsEdit cells;

    public SheetCompoundEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList startSelection) {
        cells = new CellsEdit(null, view, sheet);
        cells.addRegions(startSelection);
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
