package com.tf.calc.view.undo;

public class UndoAction extends javax.swing.AbstractAction {
    public void actionPerformed(java.awt.event.ActionEvent e) {
        // pending
    }
}
