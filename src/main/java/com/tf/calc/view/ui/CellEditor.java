package com.tf.calc.view.ui;

public class CellEditor extends javax.swing.JComponent implements com.tf.calc.view.ui.EditorComponent {
    public javax.swing.text.Document getDocument() {
        // pending
        return null;
    }

    public javax.swing.text.JTextComponent getTextComponent() {
        // pending
        return null;
    }

    public com.tf.calc.view.ui.CellEditorPane getEditorPane() {
        // pending
        return null;
    }

    public boolean isActive() {
        // pending
        return false;
    }

    public void select(int start, int end) {
        // pending
    }

    public void commit() {
        // pending
    }

    public String getText() {
        // pending
        return null;
    }

    public void dispose() {
        // pending
    }

    public void setVisible(boolean b) {
        // pending
    }
}
