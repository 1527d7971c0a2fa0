package com.tf.calc.view.edit;

public abstract class PasteOperation {
    public void execute(EditArgs args) {
        // pending
    }

    public javax.swing.undo.AbstractUndoableEdit getUndoableEdit() {
        // pending
        return null;
    }
}
