package com.tf.cvcalc.view.ui.text;

public class CellDocument extends javax.swing.text.DefaultStyledDocument implements com.tf.cvcalc.view.UndoSupportBase {
    public void addEdit(javax.swing.undo.UndoableEdit edit) {
        // pending
    }

    public void beginCompound() {
        // pending
    }

    public void endCompound() {
        // pending
    }

    public void setOwner(com.tf.cvcalc.view.ui.text.EditorHost owner) {
        // pending
    }
}
