/*
 * Adapts the view's undo interface to an UndoableEditSupport subclass. Single edits are posted,
 * compound edits map to beginUpdate and endUpdate, and listeners are registered on the same
 * support object.
 */
package com.tf.calc.view;

import javax.swing.event.UndoableEditListener;
import javax.swing.undo.UndoableEdit;
import javax.swing.undo.UndoableEditSupport;

public class UndoSupport implements com.tf.cvcalc.view.UndoSupportBase {

    private UndoableEditSupport undoSupport = new com.tf.calc.view.undo.CalcUndoableEditSupport();
    
    @Override
    public void addEdit(UndoableEdit edit) {
        undoSupport.postEdit(edit);
    }

    @Override
    public void beginCompound() {
        // Each call must be paired with endCompound, because beginUpdate and endUpdate nest.
        undoSupport.beginUpdate();
    }

    @Override
    public void endCompound() {
        undoSupport.endUpdate();
    }

    @Override
    public void addUndoableEditListener(UndoableEditListener listener) {
        undoSupport.addUndoableEditListener(listener);
    }

    @Override
    public void removeUndoableEditListener(UndoableEditListener listener) {
        undoSupport.removeUndoableEditListener(listener);
    }
}
