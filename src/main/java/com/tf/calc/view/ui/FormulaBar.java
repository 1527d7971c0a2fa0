package com.tf.calc.view.ui;

public class FormulaBar extends javax.swing.JComponent {
    public javax.swing.text.JTextComponent getTextField() {
        // pending
        return null;
    }

    public boolean hasEditFocus() {
        // pending
        return false;
    }

    public void select(int row, int col) {
        // pending
    }
}
