package com.tf.calc.doc;

public class UndoNotifier {
    public void addListener(SheetUndoWatcher listener) {
        // pending
    }

    public void removeListener(SheetUndoWatcher listener) {
        // pending
    }
}
