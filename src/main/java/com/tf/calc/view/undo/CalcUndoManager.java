package com.tf.calc.view.undo;

public class CalcUndoManager extends javax.swing.undo.UndoManager {
    public void discardEdits(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    public CalcUndoManager(com.tf.calc.view.CalcViewHost host) {
        // pending
    }
}
