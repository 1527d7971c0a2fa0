package com.tf.cvcalc.view;

public class SheetPainter {
    public void repaintUndone(SheetUndoWatcher watcher) {
        // pending
    }

    public void repaintRange(CellRange range) {
        // pending
    }
}
