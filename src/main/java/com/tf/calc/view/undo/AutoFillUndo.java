package com.tf.calc.view.undo;

public class AutoFillUndo extends javax.swing.undo.AbstractUndoableEdit {
    public AutoFillUndo(String name, CalcSheetView view, CalcSheet sheet, RangeList before, RangeList after, boolean b) {
        // pending
    }
}
