package com.tf.calc.view.undo;

public class FormulaEdit extends javax.swing.undo.AbstractUndoableEdit implements javax.swing.undo.UndoableEdit {
    public FormulaEdit(com.tf.calc.view.SheetView view, com.tf.calc.doc.CalcSheet sheet, int activeRow, int activeColumn, com.tf.cvcalc.doc.RangeList ranges, com.tf.calc.view.ui.FloatingPanel panel, boolean fl, boolean cellSelectFlag) {
        // pending
    }

    public void saveBefore() {
        // pending
    }

    public void saveAfter() {
        // pending
    }
}
