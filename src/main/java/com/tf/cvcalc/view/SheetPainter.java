package com.tf.cvcalc.view;

public class SheetPainter {
    public void repaintUndone(com.tf.calc.view.SheetUndoWatcher watcher) {
        // pending
    }

    public void repaintRange(com.tf.cvcalc.doc.CellRange range) {
        // pending
    }
}
