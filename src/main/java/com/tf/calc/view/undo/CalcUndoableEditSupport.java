package com.tf.calc.view.undo;

public class CalcUndoableEditSupport extends javax.swing.undo.UndoableEditSupport {
    public CalcUndoableEditSupport() {
        // pending
    }
}
