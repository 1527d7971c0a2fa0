package com.tf.calc.view.undo;

public class PasteEdit extends javax.swing.undo.AbstractUndoableEdit implements javax.swing.undo.UndoableEdit {
    public PasteEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection, int rowSpan, int columnSpan) {
        // pending
    }

    public void saveBefore() {
        // pending
    }

    public void saveAfter() {
        // pending
    }
}
