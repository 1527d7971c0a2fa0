package com.tf.calc.view;

/** Collects the undone changes of a sheet while a drag runs, for the sheet to repaint them. */
public class SheetUndoWatcher {
    /** the ranges undone; null while none was */
    private java.util.List changes;

    /** The book's undo notifier calls no listener yet: no change is seen. */
    public SheetUndoWatcher(com.tf.calc.doc.CalcSheet sheet) {
    }

    public Object getChanges() {
        return changes;
    }
}
