package com.tf.calc.view.undo;

public class UndoAction extends javax.swing.AbstractAction {
}
