package com.tf.calc.view.undo;

/** The undo history of a calc document: it listens to the sheet view's edit source. */
public class CalcUndoManager extends com.tf.drawing.undo.UndoManager {
    /** Drops the history when a sheet goes away: its edits can no longer be undone. */
    public void discardEdits(com.tf.cvcalc.doc.Sheet sheet) {
        discardAllEdits();
        com.tf.calc.view.action.UndoAction.update(this);
    }

    private final com.tf.calc.view.CalcViewHost host;

    public CalcUndoManager(com.tf.calc.view.CalcViewHost host) {
        this.host = host;
        if (host.getSheetView() != null)
            setEditSupport(host.getSheetView().getUndoEditSupport());
        com.tf.calc.view.action.UndoAction.update(this);
    }

    public void undoableEditHappened(javax.swing.event.UndoableEditEvent e) {
        super.undoableEditHappened(e);
        com.tf.calc.view.action.RepeatAction.last = com.tf.calc.view.action.RepeatAction.running;
        modified();
    }

    public void undo() {
        super.undo();
        modified();
    }

    public void redo() {
        super.redo();
        modified();
    }

    /** Every edit done, undone or redone leaves the book modified (the save question, recovery). */
    private void modified() {
        com.tf.calc.view.action.UndoAction.update(this);
        if (host.getSheetView() != null)
            host.getSheetView().markModified();
    }
}
