package com.tf.calc.view.undo;

public class CalcUndoManager extends com.tf.drawing.undo.UndoManager {
    public void discardEdits(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    public CalcUndoManager(com.tf.calc.view.CalcViewHost host) {
        // pending
    }
}
