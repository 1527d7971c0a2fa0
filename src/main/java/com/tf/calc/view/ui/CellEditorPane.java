package com.tf.calc.view.ui;

public class CellEditorPane extends javax.swing.JTextPane {
    public void dispatchInputMethodEvent(java.awt.event.InputMethodEvent e) {
        // pending
    }

    public void refreshHighlight() {
        // pending
    }
}
