package com.tf.calc.view.undo;

public class ColumnWidthEdit extends javax.swing.undo.AbstractUndoableEdit {
    public ColumnWidthEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int firstColumn, int lastColumn) {
        // pending
    }

    public void recordBefore() {
        // pending
    }

    public void recordAfter() {
        // pending
    }
}
