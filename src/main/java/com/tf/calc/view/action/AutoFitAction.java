package com.tf.calc.view.action;

public class AutoFitAction extends javax.swing.AbstractAction {
    public static final AutoFitAction INSTANCE = new AutoFitAction();

    public void actionPerformed(java.awt.event.ActionEvent e) {
        // pending
    }
}
