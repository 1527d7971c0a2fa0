package com.tf.calc.view;

public class SheetUndoWatcher {
    public SheetUndoWatcher(com.tf.calc.doc.CalcSheet sheet) {
        // pending
    }

    public Object getChanges() {
        // pending
        return null;
    }
}
