package com.tf.calc.view.undo;

public class SelectionFormatEdit extends javax.swing.undo.CompoundEdit implements javax.swing.undo.UndoableEdit {
    public SelectionFormatEdit(String presentationName, com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList selection) {
        // pending
    }

    public void saveBefore() {
        // pending
    }

    public void end() {
        // pending
    }

    public void saveAfter() {
        // pending
    }
}
