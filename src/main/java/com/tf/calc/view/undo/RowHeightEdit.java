package com.tf.calc.view.undo;

public class RowHeightEdit extends javax.swing.undo.AbstractUndoableEdit implements javax.swing.undo.UndoableEdit {
    public RowHeightEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int anchorRow, int anchorColumn) {
        // pending
    }

    public void saveBefore() {
        // pending
    }

    public void saveAfter() {
        // pending
    }
}
