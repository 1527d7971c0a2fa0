package com.tf.calc.view.undo;

import com.tf.cvcalc.doc.ShapeContainer;

/** Posts the shape edits of a sheet's drawing layer to an undo support while it listens. */
public class DrawingUndoListener implements javax.swing.event.UndoableEditListener {
    private final javax.swing.undo.UndoableEditSupport support;

    public DrawingUndoListener(ShapeContainer container, javax.swing.undo.UndoableEditSupport support) {
        this.support = support;
    }

    public void undoableEditHappened(javax.swing.event.UndoableEditEvent e) {
        support.postEdit(e.getEdit());
    }
}
