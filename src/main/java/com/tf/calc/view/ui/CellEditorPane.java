package com.tf.calc.view.ui;

/** The text pane of a cell editor. */
public class CellEditorPane extends javax.swing.JTextPane {
    /** Hands an input method event that reached the sheet to this pane. */
    public void dispatchInputMethodEvent(java.awt.event.InputMethodEvent e) {
        processInputMethodEvent(e);
    }

    /** The caret and selection paint differently with or without focus. */
    public void refreshHighlight() {
        repaint();
    }
}
