/*
 * Declares the operations of an undo support: adding edits, marking compound edit bounds, and
 * registering or removing edit listeners.
 */
package com.tf.cvcalc.view;

public interface UndoSupportBase {
    void addEdit(javax.swing.undo.UndoableEdit edit);

    void beginCompound();

    void endCompound();

    void addUndoableEditListener(javax.swing.event.UndoableEditListener listener);

    void removeUndoableEditListener(javax.swing.event.UndoableEditListener listener);
}
