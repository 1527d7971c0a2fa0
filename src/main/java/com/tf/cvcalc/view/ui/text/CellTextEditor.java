package com.tf.cvcalc.view.ui.text;

/** The input text of the sheet: one document that the cell editors and the formula bar share. */
public class CellTextEditor implements com.tf.cvcalc.view.ui.text.TextEditor {
    private final CellDocument document = new CellDocument();

    public CellTextEditor() {
    }

    public void addDocumentListener(javax.swing.event.DocumentListener l) {
        document.addDocumentListener(l);
    }

    public void removeDocumentListener(javax.swing.event.DocumentListener l) {
        document.removeDocumentListener(l);
    }

    public void setEditorHost(com.tf.cvcalc.view.ui.text.EditorHost host) {
        document.setOwner(host);
    }

    public CellDocument getDocument() {
        return document;
    }
}
