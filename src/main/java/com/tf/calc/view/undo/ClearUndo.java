package com.tf.calc.view.undo;

public class ClearUndo extends javax.swing.undo.AbstractUndoableEdit {
    public ClearUndo(String name, CalcSheetView view, CalcSheet sheet, CellRange source, CellRange cleared) {
        // pending
    }
}
