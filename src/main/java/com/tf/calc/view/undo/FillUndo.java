package com.tf.calc.view.undo;

public class FillUndo extends javax.swing.undo.AbstractUndoableEdit {
    public FillUndo(SheetView view, CalcSheet sheet, byte type, RangeList before, RangeList after, Object actions, Object extra) {
        // pending
    }

    public void setAfterSelection(RangeList after) {
        // pending
    }
}
