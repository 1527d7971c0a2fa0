package com.tf.drawing.undo;

import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoableEdit;
import javax.swing.undo.UndoableEditSupport;

/**
 * Stand-in for the maker's shared library class of this name, written from its callers.
 * The undo history of drawing edits. Edits posted between begin and end are gathered and go to
 * the history as one at flush. With an edit source set, edits are posted through it (this
 * manager listens to it), so they join the view's other edits.
 */
public class DrawingUndoManager extends javax.swing.undo.UndoManager implements com.tf.drawing.undo.DrawingUndo {
    private CompoundEdit compound;

    private UndoableEditSupport support;

    public void setEditSupport(UndoableEditSupport support) {
        this.support = support;
        support.addUndoableEditListener(this);
    }

    public void postEdit(UndoableEdit edit) {
        if (compound != null)
            compound.addEdit(edit);
        else if (support != null)
            support.postEdit(edit);
        else
            addEdit(edit);
    }

    public void begin() {
        compound = new CompoundEdit();
    }

    /** Closes the gathering begun by begin (it does not end the manager itself). */
    public void end() {
        if (compound != null)
            compound.end();
    }

    public void flush() {
        CompoundEdit c = compound;
        compound = null;
        if (c != null && c.isSignificant())
            postEdit(c);
    }
}
