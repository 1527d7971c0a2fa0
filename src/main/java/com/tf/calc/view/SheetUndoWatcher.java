package com.tf.calc.view;

public class SheetUndoWatcher {
    public SheetUndoWatcher(CalcSheet sheet) {
        // pending
    }

    public Object getChanges() {
        // pending
        return null;
    }
}
