package com.tf.calc.view.ui;

/**
 * An in-cell editor: a text pane over the cell. Commit and cancel go to the listener.
 */
public class CellEditor extends javax.swing.JComponent implements com.tf.calc.view.ui.EditorComponent {
    protected final CellEditorPane pane = new CellEditorPane();

    /** Receives commit and cancel; null leaves them without effect. */
    protected com.tf.calc.view.event.FormulaEditListener listener;

    public CellEditor() {
        setLayout(new java.awt.BorderLayout());
        pane.setDocument(new com.tf.cvcalc.view.ui.text.CellDocument());
        pane.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black));
        add(pane);
    }

    public javax.swing.text.Document getDocument() {
        return pane.getDocument();
    }

    public javax.swing.text.JTextComponent getTextComponent() {
        return pane;
    }

    public CellEditorPane getEditorPane() {
        return pane;
    }

    /** Shown over its cell. */
    public boolean isActive() {
        return isVisible();
    }

    public void select(int start, int end) {
        pane.select(start, end);
    }

    public void requestFocus() {
        pane.requestFocus();
    }

    /** A plain enter of the text. */
    public void commit() {
        commit(false, false);
    }

    /** special: Ctrl+Enter (every selected cell); array: Ctrl+Shift+Enter. */
    protected void commit(boolean special, boolean array) {
        if (listener instanceof com.tf.cvcalc.view.SheetViewBase)
            ((com.tf.calc.view.CalcEditState) ((com.tf.cvcalc.view.SheetViewBase) listener).getEditState()).returnToEditSheet();
        if (listener != null)
            listener.commitFormula(new com.tf.calc.view.event.FormulaEditEvent(this, getText(), special, array));
    }

    public String getText() {
        return pane.getText();
    }

    public void dispose() {
        listener = null;
    }

    public void setVisible(boolean b) {
        super.setVisible(b);
        if (getParent() != null)
            getParent().repaint();
    }
}
