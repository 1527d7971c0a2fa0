package com.tf.calc.view.undo;

/** The edit source of a sheet view; the plain support serves. */
public class CalcUndoableEditSupport extends javax.swing.undo.UndoableEditSupport {
}
