package com.tf.calc.view.undo;

/** The undo history of a calc document: it listens to the sheet view's edit source. */
public class CalcUndoManager extends com.tf.drawing.undo.UndoManager {
    public void discardEdits(com.tf.cvcalc.doc.Sheet sheet) {
        // pending
    }

    public CalcUndoManager(com.tf.calc.view.CalcViewHost host) {
        if (host.getSheetView() != null)
            setEditSupport(host.getSheetView().getUndoEditSupport());
    }
}
