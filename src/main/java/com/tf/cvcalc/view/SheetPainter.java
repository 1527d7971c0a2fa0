package com.tf.cvcalc.view;

/** Repaints the cells a drag changed: the view paints all its panes anew. */
public class SheetPainter {
    private final SheetViewBase view;

    SheetPainter(SheetViewBase view) {
        this.view = view;
    }

    public void repaintUndone(com.tf.calc.view.SheetUndoWatcher watcher) {
        view.repaint();
    }

    public void repaintRange(com.tf.cvcalc.doc.CellRange range) {
        view.repaint();
    }
}
