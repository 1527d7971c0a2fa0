package com.tf.cvcalc.view;

public abstract class UndoSupportBase {
    public void addEdit(javax.swing.undo.UndoableEdit edit) {
        // pending
    }

    public void beginCompound() {
        // pending
    }

    public void endCompound() {
        // pending
    }

    public void addUndoableEditListener(javax.swing.event.UndoableEditListener listener) {
        // pending
    }

    public void removeUndoableEditListener(javax.swing.event.UndoableEditListener listener) {
        // pending
    }
}
