package com.tf.calc.view.undo;

/** Undo, as an action a window's action map may hold. */
public class UndoAction extends javax.swing.AbstractAction {
    public void actionPerformed(java.awt.event.ActionEvent e) {
        com.tf.calc.view.action.UndoAction.INSTANCE.actionPerformed(e);
    }
}
