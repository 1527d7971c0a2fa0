package com.tf.calc.view.undo;

public class RowColumnUndoableEdit extends javax.swing.undo.AbstractUndoableEdit implements javax.swing.undo.UndoableEdit {
    public RowColumnUndoableEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int firstRow, int lastRow) {
        // pending
    }

    public void begin() {
        // pending
    }

    public void end() {
        // pending
    }
}
