package com.tf.cvcalc.view.ui.text;

public class CellTextEditor implements com.tf.cvcalc.view.ui.text.TextEditor {
    public CellTextEditor() {
        // pending
    }

    public void addDocumentListener(javax.swing.event.DocumentListener l) {
        // pending
    }

    public void removeDocumentListener(javax.swing.event.DocumentListener l) {
        // pending
    }

    public void setEditorHost(com.tf.cvcalc.view.ui.text.EditorHost host) {
        // pending
    }

    public com.tf.cvcalc.view.ui.text.CellDocument getDocument() {
        // pending
        return null;
    }
}
