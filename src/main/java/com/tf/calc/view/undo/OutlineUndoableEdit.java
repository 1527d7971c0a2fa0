package com.tf.calc.view.undo;

public class OutlineUndoableEdit extends javax.swing.undo.AbstractUndoableEdit implements javax.swing.undo.UndoableEdit {
    public OutlineUndoableEdit(com.tf.calc.view.SheetView sheetView, com.tf.calc.doc.CalcSheet sheet, com.tf.cvcalc.doc.RangeList ranges, int firstRow, int lastRow) {
        // pending
    }

    public void begin() {
        // pending
    }

    public void end() {
        // pending
    }
}
