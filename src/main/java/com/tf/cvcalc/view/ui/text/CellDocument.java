package com.tf.cvcalc.view.ui.text;

/** The styled text of a cell being edited; posted edits go to its undo listeners. */
public class CellDocument extends javax.swing.text.DefaultStyledDocument implements com.tf.cvcalc.view.UndoSupportBase {
    private EditorHost owner;
    /** Non-null between beginCompound and endCompound. */
    private javax.swing.undo.CompoundEdit compound;

    public void addEdit(javax.swing.undo.UndoableEdit edit) {
        if (compound != null)
            compound.addEdit(edit);
        else
            fireUndoableEditUpdate(new javax.swing.event.UndoableEditEvent(this, edit));
    }

    public void beginCompound() {
        compound = new javax.swing.undo.CompoundEdit();
    }

    public void endCompound() {
        javax.swing.undo.CompoundEdit edit = compound;
        compound = null;
        if (edit != null) {
            edit.end();
            addEdit(edit);
        }
    }

    /** The view that edits this document. */
    public void setOwner(com.tf.cvcalc.view.ui.text.EditorHost owner) {
        this.owner = owner;
    }
}
